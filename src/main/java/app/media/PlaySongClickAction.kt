/*
 * Click handler that plays the song obtained from the row holder, together with the song list
 * captured at construction.
 */
package app.media

import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongInList
import app.callbacks.d_2

internal class PlaySongClickAction(
    private val songs: List<SongEntity>,
) : (d_2.a_2, Int) -> Unit {
    override fun invoke(holder: d_2.a_2, position: Int) {
        val model = holder.d<SongEntity>()
        playSongInList(holder.b, songs, model)
    }
}
