/*
 * Click listener for the playing screen controls. Action 0 logs an event, plays the previous track
 * and runs the activity's skip ad check. Any other value opens the lyrics.
 */
package app.ui.handlers

import android.view.View
import com.music.player.power.trackEvent
import com.music.player.ui.frag.PlayingFragment

class PlayingControlClickListener(private val fragment: PlayingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                trackEvent(action = "last_click_204")
                fragment.audioPlayer.playPrevious(false)
                fragment.activityCallback?.checkSkipAd("nextsongint")
            }

            else -> fragment.openLyrics()

        }
    }


}
