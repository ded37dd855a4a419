/*
 * Dispatches a View click to a screen-specific action chosen by the integer kind given at
 * construction, casting the stored target to the type that kind requires. Branches open screens,
 * log analytics tagged with the current source, request media permissions, run song actions or
 * close dialogs, and one branch passes the clicked view on. Navigation from fragments goes through
 * the attached activity, so nothing starts while a fragment is detached. Pairing a kind with a
 * target of a different type fails with ClassCastException at the cast.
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

import app.analytics.BundleBuilder

import com.applovin.impl.i1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.MusicGlobalData
import com.music.player.power.currentSource
import com.music.player.power.logClick
import com.music.player.power.performSongAction
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.MvActivity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.PrivateRadioBuildingActivity
import com.music.player.ui.act.RecentlyPlayedActivity
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.frag.DiscoveryFragment
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.AccessMediaPerDialog
import com.music.player.ui.widget.DeletePlaylistDialog
import com.music.player.ui.widget.MoreDialog
import com.music.player.ui.widget.PlayView
import com.music.player.ui.widget.SearchLayout
import com.music.player.ui.widget.SongMoreDialog
import com.music.player.ui.widget.SortDialog

/** Click listener shared by several screens; [kind] selects the action applied to [target]. */
class SecondaryClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(self: View?) {
        when (kind) {
            0 -> c_2.a(target as c_2)
            // This is the only branch that forwards the clicked view, and the others ignore self.
            1 -> i1_2.a(target as i1_2, self)
            3 -> {
                (target as LikeArtistSelectActivity).apply {
                    val instance = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    val params = BundleBuilder()
                    params.put("source", currentSource())
                    // The close event carries the current source and is logged before the back
                    // press, which may leave the screen.
                    instance.a(params.bundle, "private_close_click")
                    onBackPressed()
                }
            }
            4 -> {
                (target as MvActivity).apply {
                    // Nothing happens while songEntity is null.
                    songEntity?.let {
                        performSongAction(it, false, this)
                    }
                }
            }
            5 -> {
                (target as PrivateRadioBuildingActivity).apply {
                    val analytics = a_2.f("getInstance(...)")
                    val params = BundleBuilder()
                    params.put("source", currentSource())
                    // The back event is recorded with the current source before the building
                    // screen handles the back press.
                    analytics.a(params.bundle, "creating_back_click")
                    onBackPressed()
                }
            }
            6 -> {
                (target as DiscoveryFragment).apply {
                    logClick("search_click")
                    // The splash flag picks the search screen. When true, it opens SearchActivity2
                    // with no extras. When false, it opens SearchActivity with is_online set to
                    // true.
                    if (MusicGlobalData.splashData.api_show) {
                        activity?.run {
                            startActivity(Intent(this,
                                SearchActivity2::class.java).putExtras(bundleOf()))
                        }
                    } else {
                        activity?.run {
                            startActivity(Intent(this,
                                SearchActivity::class.java).putExtras(bundleOf(
                                "is_online" to
                                    true)))
                        }
                    }
                }
            }
            7 -> {
                (target as PlayListFragment).apply {
                    activity?.run {
                        startActivity(Intent(this,
                            RecentlyPlayedActivity::class.java).putExtras(bundleOf()))
                    }
                    // This is called whether or not an activity was started, and is skipped only
                    // when activityCallback is null. The tag "recentlyint" marks the recently
                    // played entry, as "localint" marks downloads in PrimaryClickListener.
                    activityCallback?.checkFirstIntAd("recentlyint")
                }
            }
            8 -> {
                (target as AccessMediaPerDialog).apply {
                    baseActivity.requestMediaPermissions(AccessMediaPerDialog.PermissionResultCallback(this))
                }
            }
            9 -> {
                (target as DeletePlaylistDialog).apply {
                    dismiss()
                }
            }
            10 -> {
                (target as MoreDialog).apply {
                    onButton2Click()
                }
            }
            // This is the counterpart of PrimaryClickListener kind 9. On a non-first click, the
            // private radio opens directly without clearing the static artist and genre
            // selections.
            12 -> {
                (target as Context).apply {
                    val instance = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    val params = BundleBuilder()
                    params.put("source", currentSource())
                    instance.a(params.bundle, "private_click_nonfirst")
                    startActivity(Intent(this,
                        PrivateRadioActivity::class.java).putExtras(bundleOf()))
                }
            }
            13 -> PlayView.skipToNext(target as PlayView)
            14 -> {
                (target as SearchLayout).apply {
                    selectTab(1)
                }
            }
            15 -> {
                (target as SongMoreDialog).apply {
                    // Dismissal comes before the song action, which then uses the dialog's
                    // activity as its host.
                    dismiss()
                    performSongAction(song, true, activity)
                }
            }
            else -> {
                (target as SortDialog).apply {
                    // Every kind without its own branch, including 2, 11 and any value above 15,
                    // lands here and expects a SortDialog. sort_way is logged with categories
                    // "newfir" before d() and onFirstSort run.
                    val instance = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    instance.a(p_2.b("categories", "newfir").bundle, "sort_way")
                    d()
                    onFirstSort()
                }
            }
        }
    }
}
