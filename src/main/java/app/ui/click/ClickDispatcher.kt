package app.ui.click

import analytics.BundleBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ContextHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.applovin.impl.p1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.MusicGlobalData
import com.music.player.power.currentSource
import com.music.player.power.trackEvent
import com.music.player.ui.act.BoostActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.GenreSelectActivity
import com.music.player.ui.act.ManualActivity
import com.music.player.ui.act.MyLikedActivity
import com.music.player.ui.act.MyLocalLikeActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.act.ThemeHubActivity
import com.music.player.ui.frag.EqualizerFragment
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.frag.SearchFragment
import com.music.player.ui.widget.NoticeTurnOnDialog
import com.music.player.ui.widget.PlayView
import com.music.player.ui.widget.SleepTimerDialog
import com.music.player.ui.widget.SortDialog

// Shared click listener; type selects which owner's click behaviour runs.
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Casts target to the class that its type code selects and runs that owner's click action, so
     * a target whose class does not match its code throws ClassCastException only when clicked.
     * Codes outside 0 to 15, negatives included, reach the final branch.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Passes both the owner and the clicked view to a static handler on the owner's
                // own class, so the real behaviour for code 0 lives there rather than here.
                MenuClickHandler.handleClick(target as MenuClickHandler, view)
            }
            1 -> {
                p1_2.e(target as p1_2, view)
            }
            2 -> {
                // Codes 2, 3 and 7 only forward the click to the activity's back handling, setting
                // no result and logging no event.
                val activity = target as BoostActivity
                activity.onBackPressed()
            }
            3 -> {
                val activity = target as DiscoveryArtistInfoActivity
                activity.onBackPressed()
            }
            4 -> {
                val activity = target as GenreSelectActivity
                // The analytics instance comes from the application context rather than the
                // activity, and the close event is logged with the current source before the back
                // handling runs.
                val analytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                val builder = BundleBuilder()
                builder.put("source", currentSource())
                analytics.a(builder.bundle, "private_close_click")
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as ManualActivity
                // Store the current list order as each song's sort id
                ManualActivity.pendingSongs.forEachIndexed { index, song ->
                    song.sortId = index
                }
                // With three pending songs, they end with sortIds 0, 1 and 2 in list order before
                // RESULT_OK is set and the screen goes back.
                activity.setResult(Activity.RESULT_OK)
                activity.onBackPressed()
            }
            6 -> {
                val activity = target as PrivateRadioActivity
                // Unlike the other activity codes, this one reports RESULT_CANCELED and calls
                // finish directly instead of going through onBackPressed.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            7 -> {
                val activity = target as SearchActivity2
                activity.onBackPressed()
            }
            8 -> {
                val context = target as SetUpActivity
                // The event is logged before ThemeHubActivity starts from this SetUpActivity with
                // an empty extras bundle.
                trackEvent(null, 3, "styleclick2_setting", null)
                val bundle = bundleOf()
                val intent = Intent(context, ThemeHubActivity::class.java).putExtras(bundle)
                context.startActivity(intent)
            }
            9 -> {
                val fragment = target as EqualizerFragment
                // A fragment that is not attached has no activity, so the launch is skipped
                // instead of failing; code 11 uses the same guard.
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(activity, SetUpActivity::class.java).putExtras(bundleOf())
                    activity.startActivity(intent)
                }
            }
            10 -> {
                val fragment = target as PlayListFragment
                trackEvent(null, 3, "my_liked_click_101", null)
                // The global localMode flag picks which liked-songs screen opens:
                // MyLocalLikeActivity when it is set, MyLikedActivity otherwise.
                if (MusicGlobalData.localMode) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val intent = Intent(activity, MyLocalLikeActivity::class.java).putExtras(bundleOf())
                        activity.startActivity(intent)
                    }
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        val intent = Intent(activity, MyLikedActivity::class.java).putExtras(bundleOf())
                        activity.startActivity(intent)
                    }
                }
                // Runs whether or not a screen was launched; when activityCallback is null the ?.
                // call skips the check.
                fragment.activityCallback?.checkFirstIntAd("likedint")
            }
            11 -> {
                val fragment = target as SearchFragment
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(activity, SetUpActivity::class.java).putExtras(bundleOf())
                    activity.startActivity(intent)
                }
            }
            12 -> {
                // The target must be an AppCompatActivity: a plain Context passes this cast but
                // fails the cast in the next step after the event is already logged.
                val context = target as Context
                trackEvent(null, 3, "back_click_04", null)
                (context as AppCompatActivity).onBackPressed()
            }
            13 -> {
                val window = target as NoticeTurnOnDialog
                // Codes 13 and 15 only dismiss their dialog, with no event or navigation.
                window.dismiss()
            }
            14 -> {
                val playView = target as PlayView
                val context: Context? = playView.context
                if (context != null) {
                    val bundle = bundleOf()
                    // PlayingActivity is started from whatever context the view holds, with an
                    // empty extras bundle.
                    val intent = Intent(context, PlayingActivity::class.java).putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            15 -> {
                val window = target as SleepTimerDialog
                window.dismiss()
            }
            else -> {
                // The fallback assumes a SortDialog, so any unmapped code with another target type
                // fails here.
                val window = target as SortDialog
                window.d()
            }
        }
    }
}
