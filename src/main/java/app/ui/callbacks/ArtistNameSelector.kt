/*
 * Returns each song's artist field unchanged, as a selector function.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity

object ArtistNameSelector : (SongEntity) -> String {
    override fun invoke(song: SongEntity): String {
        return song.artist
    }
}
