/*
 * Collects the player's play state and swaps the play/pause icon on each change. Preparing counts
 * as playing, so the stop icon already shows while a song loads.
 */
package app.media

import com.music.player.ui.widget.PlayView
import com.tunecho.music.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayView.playViewStateJob(
) {
    audioPlayer.playStateFlow.collectLatest { state ->
        val isPlaying = state.isPreparing || state.isPlaying
        binding.ivPlayAndPause.setImageResource(if (isPlaying)
            R.mipmap.playlists_stop
        else
            R.mipmap.playlists_play)
    }
}
