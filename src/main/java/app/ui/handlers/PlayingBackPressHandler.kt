/*
 * Triggers the activity's back press when the player's playlist is null, empty or holds one song;
 * longer playlists do nothing.
 */
package app.ui.handlers

import com.music.player.ui.frag.PlayingFragment

class PlayingBackPressHandler(
    private val fragment: PlayingFragment
) : () -> Unit {

    override fun invoke() {
        val list = fragment.audioPlayer.playlistState.value as List<*>?
        if (list.isNullOrEmpty() || list.size == 1) {
            fragment.activity?.onBackPressed()
        }
    }
}
