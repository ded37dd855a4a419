/*
 * Passes the observed artist list, which may be null, straight to the fragment's artists adapter.
 */
package app.ui.handlers

import com.music.player.ui.frag.PlaylistArtistsFragment

class PlaylistArtistsSubmitter(
    private val fragment: PlaylistArtistsFragment
) : (List<Any?>?) -> Unit {
    override fun invoke(listOfNotNull: List<Any?>?) {
        fragment.artistsAdapter.value.n(listOfNotNull)
    }
}
