/*
 * Handles an exception thrown while AudioPlayerImpl loads a song. It stops the player, shows a
 * short toast and writes the error message to the log. Outside debug mode it also logs
 * playfailed_count to Firebase, tagged mv or songs from the owner's isMvFirst.
 */
package app.player

import android.widget.Toast
import androidx.activity.ContextHolder
import app.track.AppScopes
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.music.player.power.MusicGlobalData
import com.music.player.power.logMessage
import kotlinx.coroutines.launch

class ReportPlaybackError(
    private val owner: AudioPlayerImpl,
    private val error: Throwable,
) {
    suspend fun run() {
        val message = error.message.orEmpty()
        owner.stop()
        val msg = if (MusicGlobalData.debugMode) {
            "Can‘t find the local source"
        } else {
            Firebase.analytics.logEvent("playfailed_count") {
                param(
                    "source",
                    if (owner.isMvFirst) {
                        "mv"
                    } else {
                        "songs"
                    }
                )
            }
            "Network is down\nPlease click play botton to retry"
        }
        // The toast is posted on the app's main scope.
        AppScopes.mainScope.launch {
            Toast.makeText(ContextHolder.appContext(), msg, Toast.LENGTH_SHORT).show()
        }
        logMessage("播放失败: $message")
    }
}
