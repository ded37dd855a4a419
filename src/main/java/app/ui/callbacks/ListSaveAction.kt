/*
 * Stores a new mutable copy of the given songs as LocalFileSearchManager.songs, so the caller's
 * list is not shared.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import app.ads2.LocalFileSearchManager

object ListSaveAction : (List<SongEntity>) -> Unit {
    override fun invoke(it: List<SongEntity>) {
        LocalFileSearchManager.songs.setValue(
            it.toMutableList()
        )
    }

}
