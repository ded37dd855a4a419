/*
 * Collects the player's play mode flow and shows the matching icon: 0 for list loop, 1 for random,
 * 2 for single cycle. Any other value leaves the current icon in place. The call suspends for as
 * long as the flow emits, and the scope parameter is not used.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.PlayMode
import com.music.player.ui.frag.PlayingFragment
import com.tunecho.music.R
import kotlinx.coroutines.CoroutineScope

internal class PlayModeCollector(
    private val fragment: PlayingFragment,
    private val binding: FragmentPlayingBinding,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.audioPlayer.playModeFlow().collect { mode: PlayMode ->
            when (mode.value) {
                0 -> binding.ivMode.setImageResource(R.mipmap.music_listloop)
                1 -> binding.ivMode.setImageResource(R.mipmap.music_random)
                2 -> binding.ivMode.setImageResource(R.mipmap.music_singlecycle)
            }
        }
    }
}
