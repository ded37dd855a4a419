/*
 * Routes a view click to one branch chosen by caseId, casting the stored target to the type that
 * branch expects. Values 0 to 16 each have their own branch and any other value falls through to
 * the song-options branch. Branches log analytics events, start or finish activities, toggle text
 * masking, request notification permission, replace the global sleep timer or launch a like update
 * in the background. A target that does not match its caseId throws ClassCastException only when
 * the view is clicked, not when the router is built.
 */
package app.ui.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import app.ads2.AdDisplayUtils
import app.ads2.SleepTimer
import app.media.updateLikeCoroutine
import app.track.AppScopes
import app.ui.callbacks.NewsPermissionResultHandler
import com.blankj.utilcode.util.ToastUtils
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.impl.n_2
import com.facebook.internal.i0_2
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.logEvent
import com.music.player.power.openUrl
import com.music.player.power.requestNotificationPermission
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.FullScreenNavActivity
import com.music.player.ui.act.NewsPermissionActivity
import com.music.player.ui.act.ReferralActivity
import com.music.player.ui.act.SearchActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.act.SelectArtistActivity
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.frag.SearchFragment
import com.music.player.ui.widget.MainActivity
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.NoticeTurnOnDialog
import com.music.player.ui.widget.SleepTimerDialog
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R
import kotlin.jvm.internal.h0_2
import mc.l_2
import mc.t_2
import kotlinx.coroutines.launch

// Shared click listener: caseId selects which handler runs against target.
class ActionClickRouter(val target: Any, val caseId: Int) : View.OnClickListener {
    /**
     * Only branches 0 to 2 receive the clicked view; every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (caseId) {
            0 -> MenuClickHandler.handleClick(target as MenuClickHandler, view)
            1 -> a_2.d(target as a_2, view)
            2 -> n_2.b(target as n_2, view)
            3 -> (target as i0_2).cancel()
            4 -> (target as l_2).u()
            5 -> {
                val holder = target as t_2
                // When the field is null, this branch does nothing at all, and q() is not called
                // either.
                val field = holder.f
                if (field != null) {
                    // The selection end is read before the transformation changes so it can be
                    // restored afterwards; it is -1 when there is no selection, which the check
                    // below skips.
                    val position = field.selectionEnd
                    // Toggle between masked and plain text, keeping the cursor position
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (position >= 0) {
                        field.setSelection(position)
                    }
                    // q() runs after the toggle in both directions.
                    holder.q()
                }
            }
            6 -> (target as DiscoveryArtistInfoActivity).onBackPressed()
            7 -> (target as FullScreenNavActivity).closeScreen()
            8 -> {
                val activity = target as NewsPermissionActivity
                logEvent(null, 3, "alarm_noti", null)
                // The permission result is handed to a NewsPermissionResultHandler bound to this
                // activity.
                activity.requestNotificationPermission(onResult = NewsPermissionResultHandler(activity))
            }
            9 -> {
                val activity = target as ReferralActivity
                logEvent(null, 3, "start_now_03", null)
                // The flag is set before navigating, so it is stored on both paths.
                ConfigPreferences.showedReferral = true
                // SelectArtistActivity opens only when debug mode is off and the config flag is
                // on; with debugMode true, MainActivity opens whatever the flag says.
                if (!MusicGlobalData.debugMode && MusicGlobalData.appConfig.artist_select_con) {
                    val intent = android.content.Intent(activity, SelectArtistActivity::class.java).putExtras(bundleOf())
                    activity.startActivity(intent)
                    // finish() takes the referral screen off the back stack, so back does not
                    // return to it.
                    activity.finish()
                } else {
                    val intent = android.content.Intent(activity, MainActivity::class.java).putExtras(bundleOf())
                    activity.startActivity(intent)
                    activity.finish()
                }
                // The full-screen ad is requested after the next activity starts and this one
                // finishes, and it still uses the finishing activity.
                AdDisplayUtils.showFullScreenAd(activity, "leadingint", "guideint", null)
            }
            10 -> {
                val activity = target as SetUpActivity
                activity.openUrl("https://media.example/privacy")
            }
            11 -> {
                val fragment = target as PlayListFragment
                logEvent(null, 3, "createlist_click_103", null)
                // The dialog is reached through value and shown as a popup.
                fragment.controlDialog.value.showPopupWindow()
            }
            12 -> {
                val fragment = target as SearchFragment
                logEvent(null, 3, "search_click", null)
                // api_show chooses SearchActivity2 with empty extras; otherwise SearchActivity
                // opens with is_online set to true.
                if (MusicGlobalData.appConfig.api_show) {
                    // activity is null while the fragment is detached, in which case no screen
                    // starts.
                    val activityRef = fragment.activity
                    if (activityRef != null) {
                        val intent = Intent(activityRef, SearchActivity2::class.java).putExtras(bundleOf())
                        activityRef.startActivity(intent)
                    }
                } else {
                    val activityRef = fragment.activity
                    if (activityRef != null) {
                        val intent = Intent(activityRef, SearchActivity::class.java).putExtras(bundleOf("is_online" to true))
                        activityRef.startActivity(intent)
                    }
                }
            }
            13 -> {
                // The target must be an Activity; any other Context fails at the cast below.
                val context = target as Context
                logEvent(null, 3, "back_click_04", null)
                (context as Activity).onBackPressed()
            }
            14 -> {
                val dialog = target as MoreVerticalDialog
                // The dialog is dismissed before the callback runs, so the callback sees it
                // closed.
                dialog.dismiss()
                dialog.onSecondaryAction.invoke()
            }
            15 -> {
                val dialog = target as NoticeTurnOnDialog
                // messageType values outside 1 to 4 log nothing, but permission is still requested
                // and the dialog dismissed.
                when (dialog.messageType) {
                    1 -> logEvent(null, 3, "noti_yindao_artist_ok", null)
                    2 -> logEvent(null, 3, "noti_yindao_load_ok", null)
                    3 -> logEvent(null, 3, "noti_yindao_favso_ok", null)
                    4 -> logEvent(null, 3, "noti_yindao_private_ok", null)
                }
                dialog.activity.requestNotificationPermission()
                dialog.dismiss()
            }
            16 -> {
                val dialog = target as SleepTimerDialog
                // Minutes become milliseconds; for example, 30 becomes 30 * 60 * 1000 = 1,800,000.
                // The 1000L makes the final product a Long.
                val millis = dialog.selectedMinutes * 60 * 1000L
                // Replace any running sleep timer with a new one
                SleepTimer.running?.let {
                    it.cancel()
                    SleepTimer.running = null
                }
                // The new timer is stored globally so the next selection can cancel it.
                SleepTimer.running = SleepTimer(millis).also { it.start() }
                // The toast appears only while the dialog still has a context.
                dialog.context?.let { ToastUtils.showShort(it.getString(R.string.music_will_stop_in_d_minutes, dialog.selectedMinutes)) }
                dialog.dismiss()
            }
            else -> {
                // Reached for every caseId outside 0 to 16.
                val dialog = target as SongMoreDialog
                dialog.dismiss()
                // The like flag is inverted from the song's current value, and the update runs on
                // the IO scope after the dialog has closed.
                AppScopes.ioScope.launch { updateLikeCoroutine(dialog, !dialog.song.isLikeSong) }
            }
        }
    }
}
