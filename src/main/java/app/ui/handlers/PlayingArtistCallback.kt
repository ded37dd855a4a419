/*
 * Passes an artist id and name to the playing fragment, which opens that artist's page.
 */
package app.ui.handlers

import com.music.player.ui.frag.PlayingFragment

class PlayingArtistCallback(
    private val f: PlayingFragment
) : (String, String) -> Unit {
    
    override fun invoke(id: String, artist: String) {
        f.openArtistPage(id, artist)
    }
}
