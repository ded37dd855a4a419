/*
 * Defines three playback modes, each with a stored int value and a display string resource.
 */
package com.music.player.datum.bean

import androidx.annotation.StringRes
import com.tunecho.music.R

sealed class PlayMode(val value: Int, @StringRes val nameRes: Int) {
    object Loop : PlayMode(0, R.string.play_mode_loop)
    object Shuffle : PlayMode(1, R.string.play_mode_shuffle)
    object Single : PlayMode(2, R.string.play_mode_single)

    companion object {
        /**
         * Turns a stored int back into a mode; unknown values such as 5 or -1 fall back to Loop.
         */
        fun valueOf(value: Int): PlayMode = when (value) {
            0 -> Loop
            1 -> Shuffle
            2 -> Single
            else -> Loop
        }
    }
}
