/*
 * Decrements the app's shared activity counter, which ForegroundCallback increments, and treats
 * reaching zero as the app going to the background by clearing the foreground flag and reporting
 * backstage_start.
 */
package app.track

import android.app.Activity
import com.music.player.App
import com.music.player.power.reportEvent
import com.music.player.power.logMessage
import com.music.player.power.MusicGlobalData

class BackgroundCallback(private val app: App) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // Because this is a pre-decrement, only the call that takes the counter from 1 to 0
        // reports backgrounding.
        if (--app.processCounter == 0) {
            MusicGlobalData.appInForeground = false
            reportEvent(event = "backstage_start")
            logMessage("进入后台")
        }
    }
}
