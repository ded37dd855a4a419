/*
 * Collects the player's play-mode flow and swaps the mode icon on each emission. Values 0, 1 and 2
 * select three icon resources, and any other value leaves the current icon unchanged. The call
 * suspends for as long as the flow keeps emitting.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityCurrentPlaylistBinding
import com.music.player.ui.act.CurrentPlaylistActivity
import com.tunecho.music.R

internal class PlayModeCollectorJob(
    private val activity: CurrentPlaylistActivity,
    private val binding: ActivityCurrentPlaylistBinding,
) {

    internal suspend fun collectPlayMode() {
        activity.audioPlayer.playModeFlow().collect {
            when (it.value) {
                0 -> binding.ivMode.setImageResource(R.mipmap.playlists_listloop)
                1 -> binding.ivMode.setImageResource(R.mipmap.playlists_random)
                2 -> binding.ivMode.setImageResource(R.mipmap.playlists_singlecycle)
            }
        }
    }
}
