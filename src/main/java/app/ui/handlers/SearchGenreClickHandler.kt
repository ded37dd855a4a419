/*
 * Handles a tap on a mood or genre item in search. It serialises the item to JSON and opens the
 * genre tag screen with it. It then logs a genres_click analytics event with the item title and
 * calls the activity's checkFirstIntAd.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import app.ads2.GsonUtils
import com.drake.brv.BindingAdapter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.music.player.ui.act.TagGenreActivity2
import com.music.player.ui.frag.SearchFragment
import com.torsanix.innertube.pages.MoodAndGenres

class SearchGenreClickHandler(private val fragment: SearchFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val item = holder.getModel<MoodAndGenres.Item>()


        fragment.activity?.run {
            // The whole item travels as one JSON string under "itemJson", not as separate extras.
            startActivity(Intent(this, TagGenreActivity2::class.java).putExtras(bundleOf("itemJson" to GsonUtils.toJson(item))))
        }
        Firebase.analytics.logEvent("genres_click") {
            param("categories", item.title)
        }
        // Analytics and the ad check still run when the fragment has no activity and nothing was
        // started.
        fragment.activityCallback?.run {
            checkFirstIntAd("categoriesint")

        }
    }
}
