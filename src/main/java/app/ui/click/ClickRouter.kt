package app.ui.click

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.media3.ui.c_2
import app.ui.handlers.SearchRefreshCallback
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.logEvent
import com.music.player.power.playSongs
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.music.player.ui.act.FeedbackActivity
import com.music.player.ui.act.LrcActivity
import com.music.player.ui.act.NewsAlarmActivity
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.frag.AbsSearchFragment
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.AlarmTimeSelectDialog
import com.music.player.ui.widget.DeletePlaylistDialog
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.NoticeRequestDialog
import com.music.player.ui.widget.QuickSearchDialog
import com.music.player.ui.widget.SleepTimerDialog
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R

// Shared click listener: caseId selects which handler runs against target.
class ClickRouter(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val fragment = (target as c_2.i_2).`this$0$`
                val player = fragment.i0
                if (player != null && player.isCommandAvailable(29)) {
                    val playerRef = fragment.i0
                    playerRef.trackSelectionParameters = playerRef.trackSelectionParameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(2.inv()).build()
                    fragment.l.dismiss()
                }
            }
            1 -> a_2.a(target as a_2, view)
            2 -> {
                val activity = target as DailyRecommendTracksActivity
                val songs = activity.songs
                if (songs != null && !songs.isEmpty()) {
                    val list = activity.songs
                    val next: SongEntity? = if (list != null) list.first() else null
                    activity.setPlayingSong(next!!)
                    playSongs(activity, activity.songs, next)
                }
            }
            3 -> (target as LrcActivity).onBackPressed()
            4 -> {
                val context = target as NewsAlarmActivity
                val intent = android.content.Intent(context, FeedbackActivity::class.java)
                    .putExtras(bundleOf("notification" to true))
                context.startActivity(intent)
            }
            5 -> {
                val context = target as SetUpActivity
                val intent = android.content.Intent(context, FeedbackActivity::class.java)
                    .putExtras(bundleOf())
                context.startActivity(intent)
            }
            6 -> {
                val fragment = target as AbsSearchFragment<*>
                val host = fragment.host
                host?.requestMediaPermissions(SearchRefreshCallback(fragment))
            }
            7 -> {
                val fragment = target as PlayListFragment
                val activityRef = fragment.activity
                if (activityRef != null) {
                    val intent = Intent(activityRef, SetUpActivity::class.java).putExtras(bundleOf())
                    activityRef.startActivity(intent)
                }
            }
            8 -> {
                val dialog = target as AlarmTimeSelectDialog
                logEvent(null, 3, "clock_popup_set", null)
                val countryCode = java.util.Locale.getDefault().country
                val b = dialog.binding
                val selectedTime = "${String.format("%02d", b.numberPickerHours.value)}:${String.format("%02d", b.numberPickerMin.value)}"
                when (dialog.type) {
                    1 -> {
                        ConfigPreferences.alarmSet1Time = selectedTime
                        AlarmTimeSelectDialog.trackTimeSelection("alarm1_change", countryCode, selectedTime)
                    }
                    2 -> {
                        ConfigPreferences.alarmSet2Time = selectedTime
                        AlarmTimeSelectDialog.trackTimeSelection("alarm2_change", countryCode, selectedTime)
                    }
                    3 -> {
                        ConfigPreferences.alarmSet3Time = selectedTime
                        AlarmTimeSelectDialog.trackTimeSelection("alarm3_change", countryCode, selectedTime)
                    }
                    4 -> {
                        ConfigPreferences.alarmSet4Time = selectedTime
                        AlarmTimeSelectDialog.trackTimeSelection("alarm4_change", countryCode, selectedTime)
                    }
                }
                dialog.onTimeSelected?.invoke(selectedTime)
                dialog.dismiss()
            }
            9 -> {
                val dialog = target as MoreVerticalDialog
                dialog.dismiss()
                dialog.onPrimaryAction.invoke()
            }
            10 -> {
                val dialog = target as NoticeRequestDialog
                logEvent(null, 3, "nexttime_click", null)
                dialog.dismiss()
            }
            11 -> {
                val dialog = target as QuickSearchDialog
                // Only dismiss when the popup helper's flag bit 4 (back press enabled) is set
                dialog.onBackPressed()
            }
            12 -> {
                val dialog = target as SleepTimerDialog
                dialog.selectedMinutes = 45
                dialog.selectItem(dialog.binding.item45)
            }
            else -> {
                val dialog = target as SongMoreDialog
                dialog.dismiss()
                DeletePlaylistDialog(dialog.activity, R.string.are_you_sure_you_want_to_delete_local_files, false) { dialog.deleteFromDevice() }.showPopupWindow()
            }
        }
    }
}
