/*
 * Forwards every player state to the fragment until cancelled; collectLatest drops an unfinished
 * update once a newer state arrives.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.ui.frag.PlayingFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observePlayState(fragment: PlayingFragment, binding: FragmentPlayingBinding) {
	fragment.audioPlayer.state().collectLatest { state ->
		fragment.updatePlayState(binding, state)
	}
}
