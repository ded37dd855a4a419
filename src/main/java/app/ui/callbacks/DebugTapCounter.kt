package app.ui.callbacks

import android.os.SystemClock
import android.view.View
import app.http.HttpManager
import app.track.AppScopes
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import util.showMessage
import kotlinx.coroutines.launch

/**
 * Counts quick taps; the fifth tap in a row turns off the free mode, sets the
 * pandora preference and reloads the app config.
 */
class DebugTapCounter : View.OnClickListener {
    private var tapCount = 0
    private var lastTapTime = 0L
    
    override fun onClick(v: View?) {
        val currentTime = SystemClock.uptimeMillis()

        // A gap of more than 200 ms restarts the count
        if (currentTime - lastTapTime > 200 && lastTapTime != 0L) {
            // A late tap sets the count to 1 and clears lastTapTime. The next tap then skips the
            // gap check whatever its delay.
            tapCount = 1
            lastTapTime = 0L
            return
        }

        lastTapTime = currentTime
        
        tapCount += 1

        if (tapCount == 5) {
            MusicGlobalData.isDebugMode = false
            ConfigPreferences.openPandora = true
            AppScopes.ioScope.launch {
                HttpManager.requestAppConfig()
            }

            // Both fields reset after the fifth tap, so five more quick taps repeat the action.
            tapCount = 0
            lastTapTime = 0L
            showMessage("oh yeah")
        }
    }
}
