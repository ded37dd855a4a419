package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.core.os.bundleOf
import app.ads2.AdDisplayUtils
import app.track.ioScope
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.logEvent
import com.music.player.ui.act.MvActivity
import com.music.player.ui.act.NewReferralActivity
import com.music.player.ui.act.SelectArtistActivity
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.widget.AlarmSetLayout
import com.music.player.ui.widget.MainActivity
import kotlinx.coroutines.launch

/**
 * The app's own click handler that the shrinker merged into this SDK package under the name b_2
 * (not AppLovin code). kind picks the branch and the target's type: 3 the video screen's full
 * screen button, 4 the new referral guide's start button, 6 the artist picker's OK button, 7 the
 * local tab's settings icon, 9 an alarm row's switch.
 */
class b_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> with(target as MvActivity) {
                requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            4 -> {
                val activity = target as NewReferralActivity
                logEvent("start_now_03")
                ConfigPreferences.showedReferral = true
                // Artist selection follows when the config asks for it, never in debug mode.
                val next = if (!MusicGlobalData.debugMode && MusicGlobalData.getAppConfig().artist_select_con) {
                    SelectArtistActivity::class.java
                } else {
                    MainActivity::class.java
                }
                activity.startActivity(Intent(activity, next).putExtras(bundleOf()))
                activity.finish()
                AdDisplayUtils.showFullScreenAd(activity, "leadingint", "guideint", null)
            }
            6 -> {
                val activity = target as SelectArtistActivity
                val artists = activity.dataList.filter { it.check }
                logEvent("artist_select_next")
                // The picker is shown once; the chosen artists become followed artists.
                ConfigPreferences.ShowedSelectArtist = true
                ioScope.launch {
                    MusicDatabase.CacheDao.insertAll(artists)
                }
                activity.startActivity(Intent(activity, MainActivity::class.java).putExtras(bundleOf()))
                activity.finish()
            }
            7 -> (target as LocalFragment).activity?.run { startActivity(Intent(this, SetUpActivity::class.java).putExtras(bundleOf())) }
            9 -> {
                val layout = target as AlarmSetLayout
                val isOpen = when (layout.alarmType) {
                    1 -> ConfigPreferences.alarmSet1Switch
                    2 -> ConfigPreferences.alarmSet2Switch
                    3 -> ConfigPreferences.alarmSet3Switch
                    4 -> ConfigPreferences.alarmSet4Switch
                    else -> return
                }
                // The last switch that is on stays on (warnIfLastEnabled toasts why).
                if (isOpen && AlarmSetLayout.warnIfLastEnabled()) return
                when (layout.alarmType) {
                    1 -> ConfigPreferences.alarmSet1Switch = !isOpen
                    2 -> ConfigPreferences.alarmSet2Switch = !isOpen
                    3 -> ConfigPreferences.alarmSet3Switch = !isOpen
                    4 -> ConfigPreferences.alarmSet4Switch = !isOpen
                }
                AlarmSetLayout.trackAlarmStatus("clock_switch_click", !isOpen)
                layout.loadAlarmTime(layout.alarmType)
            }
        }
    }
}
