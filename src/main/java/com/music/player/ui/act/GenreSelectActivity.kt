/*
 * Fills a fixed set of genre views, matched by position, with titles from the last list
 * GenreListProvider returns, and gives each view its own GenreClickListener. It then logs a
 * "genres_select_view" analytics event with the source, and wires the close and OK buttons to
 * ClickDispatcher and PrimaryClickListener with codes 4 and 1.
 */
package com.music.player.ui.act

import androidx.activity.ContextHolder
import androidx.viewbinding.ViewBinding
import app.ads.ViewBindingActivity
import app.ui.callbacks.GenreSelectButtonVisibility
import app.ui.click.ClickDispatcher
import app.ui.click.PrimaryClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.music.player.databinding.ActivityGenreSelectBinding
import com.music.player.datum.bean.GenreItem
import com.music.player.power.GenreListProvider
import com.music.player.power.analyticsSource
import com.music.player.power.logD
import app.media.GenreClickListener

class GenreSelectActivity : ViewBindingActivity<ActivityGenreSelectBinding>() {

    companion object{
        const val NO_FLAG = 0
    }

    /**
     * Takes the last group from GenreListProvider and maps each entry to a GenreItem with its
     * title, stripe color and endpoint.
     */
    val genreItems by lazy {
        GenreListProvider().last().items.map { GenreItem(it.title, it.stripeColor, it.endpoint) }
    }

    /**
     * The order of this list, not the view names, decides placement. For example, item index 1
     * goes to genre6 and index 5 goes to genre14Long. Items past index 25 get no view.
     */
    val genreViews by lazy {
        listOf(
            binding.genre1,      // 0
            binding.genre6,      // 1
            binding.genre3,      // 2
            binding.genre4Long,  // 3
            binding.genre5,      // 4
            binding.genre14Long, // 5
            binding.genre17Long, // 6
            binding.genre20Long, // 7
            binding.genre9Long,  // 8
            binding.genre10,     // 9
            binding.genre11,     // 10
            binding.genre12,     // 11
            binding.genre13,     // 12
            binding.genre19Long, // 13
            binding.genre15,     // 14
            binding.genre2,      // 15
            binding.genre21,     // 16
            binding.genre18,     // 17
            binding.genre7Long,  // 18
            binding.genre23,     // 19
            binding.genre16,     // 20
            binding.genre22,     // 21
            binding.genre8,      // 22
            binding.genre24Long, // 23
            binding.genre26,     // 24
            binding.genre25Long  // 25
        )
    }


    
    override fun createBinding(): ActivityGenreSelectBinding = ActivityGenreSelectBinding.inflate(layoutInflater)

    override fun onBindingReady(binding: ActivityGenreSelectBinding) {
        binding as ActivityGenreSelectBinding

        // getOrNull skips items beyond the 26 views instead of throwing. Each bound view gets its
        // own GenreSelectButtonVisibility callback.
        genreItems.forEachIndexed { index, item ->
            val genreCircle = genreViews.getOrNull(index)
            logD("数据列 index: ${index + 1} ${item.title} ${genreCircle}")
            if (genreCircle != null) {
                val callback = GenreSelectButtonVisibility(this@GenreSelectActivity)
                genreCircle.binding.textView.text = item.title
                genreCircle.setOnClickListener(GenreClickListener(genreCircle, item, callback))
            }
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
        firebaseAnalytics.logEvent("genres_select_view") {
            param("source", analyticsSource())
        }

        binding.btnClose.setOnClickListener(ClickDispatcher(this, 4))

        binding.btnOk.setOnClickListener(PrimaryClickListener(this, 1))
    }



}
