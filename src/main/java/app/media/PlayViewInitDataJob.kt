/*
 * Keeps a PlayView progress bar in step with playback, suspending until the progress flow ends or
 * the job is cancelled.
 */
package app.media

import com.music.player.ui.widget.PlayView
import kotlinx.coroutines.flow.collect

suspend fun initDataJob(view: PlayView) {
    view.audioPlayer.progressFlow.collect { position ->
        val duration = view.audioPlayer.durationFlow.value.toInt()
        view.binding.progressBar.apply {
            // Duration is read again on each position, so the max follows track changes.
            if (max != duration) max = duration
            progress = position.toInt()
        }
    }
}
