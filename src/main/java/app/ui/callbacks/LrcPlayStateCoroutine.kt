/*
 * Keeps the lyric scroller in step with playback for as long as playState is collected. A pause
 * stops the scroll task and removes its posted callbacks, and play starts it once.
 */
package app.ui.callbacks

import com.music.player.ui.act.LrcActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun LrcActivity.collectPlayState() {
    audioPlayer.playState.collectLatest { state ->
        when {
            state.isPausing -> {
                val lrcScroller = scroller
                // Clearing running here lets the next playing state post the scroll task again.
                lrcScroller.running = false
                lrcScroller.handler.removeCallbacks(lrcScroller.scrollTask)
            }
            state.isPlaying -> {
                val lrcScroller = scroller
                // Only post the task when it is not already running
                if (!lrcScroller.running) {
                    lrcScroller.running = true
                    lrcScroller.handler.post(lrcScroller.scrollTask)
                }
            }
        }
    }
}
