package app.ui.callbacks

import com.music.player.ui.act.LrcActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun LrcActivity.collectPlayState() {
    // With collectLatest, a newer state cancels the handling of an older one.
    audioPlayer.playState.collectLatest { state ->
        when {
            state.isPausing -> {
                val lrcScroller = scroller
                // Clearing the flag lets the next playing state post the task again.
                lrcScroller.isRunning = false
                // Removing pending posts stops the scroll loop while paused.
                lrcScroller.handler.removeCallbacks(lrcScroller.task)
            }
            state.isPlaying -> {
                val lrcScroller = scroller
                // Only post the task when it is not already running
                if (!lrcScroller.isRunning) {
                    lrcScroller.isRunning = true
                    lrcScroller.handler.post(lrcScroller.task)
                }
            }
        }
    }
}
