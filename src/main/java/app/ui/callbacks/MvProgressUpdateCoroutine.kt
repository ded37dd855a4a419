/*
 * Loops until its coroutine is cancelled, copying the player's position into the time label and
 * seek bar, then suspending for 1 ms each pass.
 */
package app.ui.callbacks

import app.ads2.TimeUtils
import com.music.player.ui.act.MvActivity
import kotlinx.coroutines.delay

suspend fun MvProgressUpdateCoroutine(activity: MvActivity) {
    while (true) {
        val position = activity.player.currentPosition
        activity.binding.tvNow.text = TimeUtils.formatDuration(position)
        activity.binding.seekBar.progress = position.toInt()
        delay(1)
    }
}
