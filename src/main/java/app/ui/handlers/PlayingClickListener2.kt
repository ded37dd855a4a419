/*
 * Click listener for the playing screen whose behaviour is fixed by the action given at
 * construction. Action 0 moves the player to the next play mode and shows a toast. Any other value
 * dismisses the play animation dialog and logs an event.
 */
package app.ui.handlers

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.music.player.datum.bean.PlayMode
import com.music.player.power.trackEvent
import com.music.player.ui.frag.PlayingFragment

class PlayingClickListener2(private val fragment: PlayingFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Cycles Loop -> Shuffle -> Single -> Loop
                val mode = when (fragment.audioPlayer.playMode.value as PlayMode) {
                    PlayMode.Loop -> PlayMode.Shuffle
                    PlayMode.Shuffle -> PlayMode.Single
                    PlayMode.Single -> PlayMode.Loop
                }
                // The value read above is cast to PlayMode, and the when covers its three values,
                // so a new mode would need its own branch here.
                fragment.audioPlayer.changePlayMode(mode)
                // The toast shows the name of the newly chosen mode, not the previous one.
                ToastUtils.showShort(mode.nameRes)
            }

            else -> {
                fragment.playAnimDialog.dismiss()
                trackEvent(action = "styleclick_playing")
            }

        }
    }

}
