/*
 * Routes a single View click to one of many screen-specific actions. The constructor pairs an
 * arbitrary target object with an integer kind, and onClick casts the target to the type that kind
 * expects before acting on it. Actions include starting activities with empty extras, logging
 * analytics events, starting playback, switching search tabs and closing dialogs. Some branches
 * write shared static or preference state before navigating, so the destination screen can read
 * it. A kind paired with a target of another type fails at the cast with ClassCastException.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import androidx.fragment.app.a_2
import androidx.media3.ui.c_2
import androidx.work.p_2

import app.ads2.GsonUtils
import app.analytics.BundleBuilder

import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.ConfigPreferences
import com.music.player.power.currentSource
import com.music.player.power.logClick
import com.music.player.ui.act.GenreSelectActivity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.MyDownLocalActivity
import com.music.player.ui.act.PrivateRadioBuildingActivity
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.act.SearchArtistActivity
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.frag.DiscoveryFragment
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.frag.PlayingFragment
import com.music.player.ui.widget.MoreDialog
import com.music.player.ui.widget.PlayView
import com.music.player.ui.widget.SearchLayout
import com.music.player.ui.widget.SongInfoDialog
import com.music.player.ui.widget.SortDialog
import com.torsanix.innertube.pages.MoodAndGenres

/** Click listener shared by several screens; [kind] selects the action applied to [target]. */
class PrimaryClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * No branch here reads self, so a null view does not affect the outcome.
     */
    override fun onClick(self: View?) {
        when (kind) {
            0 -> c_2.a(target as c_2)
            1 -> {
                (target as GenreSelectActivity).apply {
                    // Only genres marked selected go on. With none selected, the event reports
                    // time "0" and empty categories, and an empty list is stored and passed on.
                    val list = genreItems.filter {
                        it.selected
                    }
                    val analytics = a_2.f("getInstance(...)")
                    val params = BundleBuilder()
                    // For two selected genres titled Pop and Rock, time becomes "2" and categories
                    // becomes "Pop,Rock".
                    params.put("time", list.size.toString())
                    params.put("categories", list.joinToString(",") { it.title })
                    analytics.a(params.bundle, "genres_select_ok")
                    val mapTo =
                        list.map {
                            MoodAndGenres.Item(it.title, it.stripeColor, it.endpoint)
                        }
                    // The selection is persisted as JSON of MoodAndGenres.Item values, keeping
                    // title, stripe colour and endpoint, apart from the in-memory list handed over
                    // on the next line.
                    ConfigPreferences.genreListNotify = GsonUtils.toJson(mapTo)
                    // This is assigned before startActivity so the building screen finds the
                    // genres in this static field when it opens.
                    PrivateRadioBuildingActivity.genres = list
                    startActivity(Intent(this,
                        PrivateRadioBuildingActivity::class.java).putExtras(bundleOf()))
                }
            }
            2 -> {
                (target as SearchActivity).apply {
                    onBackPressed()
                }
            }
            3 -> {
                (target as SearchArtistActivity).apply {
                    onBackPressed()
                }
            }
            4 -> {
                (target as DiscoveryFragment).apply {
                    // If the fragment is not attached, activity is null and no screen starts.
                    activity?.run {
                        startActivity(Intent(this,
                            SetUpActivity::class.java).putExtras(bundleOf()))
                    }
                }
            }
            5 -> {
                (target as PlayListFragment).apply {
                    logClick("download_local_click_102")
                    activity?.run {
                        startActivity(Intent(this,
                            MyDownLocalActivity::class.java).putExtras(bundleOf()))
                    }
                    // This runs even when no activity was started, and is skipped only when
                    // activityCallback is null. The tag "localint" marks this downloads entry
                    // point.
                    activityCallback?.checkFirstIntAd("localint")
                }
            }
            6 -> {
                val playingFragment = target as PlayingFragment
                logClick("play_click_205")
                playingFragment.audioPlayer.play()
            }
            7 -> {
                (target as MoreDialog).apply {
                    onButton1Click()
                }
            }
            9 -> {
                (target as Context).apply {
                    val instance = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    val params = BundleBuilder()
                    params.put("source", currentSource())
                    instance.a(params.bundle, "private_click_first")
                    // Both static selections are cleared before the artist picker opens, so a new
                    // private radio build starts empty instead of reusing earlier picks.
                    PrivateRadioBuildingActivity.artists = emptyList()
                    PrivateRadioBuildingActivity.genres = emptyList()
                    startActivity(Intent(this,
                        LikeArtistSelectActivity::class.java).putExtras(bundleOf()))
                }
            }
            10 -> PlayView.togglePlayback(target as PlayView)
            11 -> {
                (target as SearchLayout).apply {
                    // This selects tab index 0, while SecondaryClickListener selects index 1 for
                    // the other tab.
                    selectTab(0)
                }
            }
            12 -> {
                (target as SongInfoDialog).apply {
                    dismiss()
                }
            }
            else -> {
                (target as SortDialog).apply {
                    // Every kind without its own branch, including 8 and any value above 12, lands
                    // here and expects a SortDialog. The sort_way event with categories "manual"
                    // is sent before d() and onManualSort run.
                    val instance = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    instance.a(p_2.b("categories", "manual").bundle, "sort_way")
                    d()
                    onManualSort()
                }
            }
        }
    }
}
