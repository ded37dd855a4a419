/*
 * Collects player progress in milliseconds until the coroutine is cancelled; values that arrive
 * while seeking is true are dropped, not applied.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.ui.frag.PlayingFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeProgress(fragment: PlayingFragment, binding: FragmentPlayingBinding) {
	fragment.audioPlayer.progressFlow().collectLatest { milli ->
		if (!fragment.seeking) fragment.updateProgress(binding, milli)
	}
}
