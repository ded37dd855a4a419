/*
 * Reorders songs with SongTimeDescComparator, numbers them, saves them and marks sort mode 2.
 */
package app.media

import app.track.AppScopes
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.widget.SearchSortLayout
import kotlinx.coroutines.launch

internal class SongSortTask(
    private val songs: List<SongEntity>,
    private val onSorted: ((List<SongEntity>) -> Unit)?,
    private val layout: SearchSortLayout
) : () -> Unit {
    override fun invoke() {
        // With no songs nothing is saved and the sort mode stays as it was.
        if (songs.isEmpty()) return

        val sorted = songs.sortedWith(SongTimeDescComparator<SongEntity>())

        // The sortId is set on the calling thread before the write, so for three songs onSorted
        // sees sortIds 0, 1 and 2 in the comparator's order.
        sorted.forEachIndexed { index, song -> song.sortId = index }

        // Only the database write runs on the IO scope; the callback and sort mode do not wait for
        // it.
        AppScopes.ioScope.launch {
            MusicDatabase.downloadDao().insertAll(sorted)
        }
        onSorted?.invoke(sorted)
        layout.saveSortOrder(2)
    }
}
