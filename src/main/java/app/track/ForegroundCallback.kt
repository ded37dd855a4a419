/*
 * Runs as an activity comes forward: it records the activity as current and increments the process
 * counter that BackgroundCallback decrements. A counter still at zero marks a return to the
 * foreground. On that transition it sets the foreground flag and reports backstage_over. If an
 * InvalidAdver record and a last notice both exist, it passes their scene, elapsed time and source
 * under the name invalid_adver to the FirebaseAnalytics instance, then clears the record. The same
 * transition relaunches LaunchImageActivity unless a one-shot flag suppresses it or the activity
 * is the consent or launch screen.
 */
package app.track

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.App
import com.music.player.datum.bean.InvalidAdver
import com.music.player.power.reportEvent
import com.music.player.power.logMessage
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.LaunchImageActivity
import tracking.BundleBuilder
import androidx.fragment.app.a_2

class ForegroundCallback(private val app: App) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        MusicGlobalData.currentActivity = activity
        // This is read before the increment at the end, so zero means no activity is currently
        // counted.
        if (app.processCounter == 0) {
            MusicGlobalData.appInForeground = true
            reportEvent(event = "backstage_over")
            logMessage("进入前台")
            val invalidAdver: InvalidAdver? = MusicGlobalData.invalidAdver
            if (invalidAdver != null && MusicGlobalData.lastNotice.isNotEmpty()) {
                // Difference in elapsed-realtime milliseconds: a record stored at 5000 with the
                // clock now at 12000 gives 7000.
                val i = SystemClock.elapsedRealtime() - invalidAdver.time
                val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
                analytics.a(BundleBuilder().apply() {
                    param("scene", MusicGlobalData.lastNotice)
                    param("time", i.toString())
                    param("source", invalidAdver.source.orEmpty())
                }.bundle, "invalid_adver")
                // Cleared so the same record is reported only once.
                MusicGlobalData.invalidAdver = null
            }
        }

        // Returning from the background shows the launch screen again, unless suppressed once
        if (app.processCounter == 0 && (MusicGlobalData.summariesReady.also {
                MusicGlobalData.summariesReady = false
            }) == false
            && !activity.javaClass.name.contains("PrivacyConsentActivity")
            && !activity.javaClass.name.contains("LaunchImageActivity")
        ) {
            activity.startActivity(
                Intent(activity, LaunchImageActivity::class.java)
                    .putExtras(bundleOf("finish_self" to true))
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
            )
        }
        // Incremented last, so both zero checks above see the count from before this activity.
        app.processCounter++
    }
}
