/*
 * Sorts songs with SongTimeAscComparator, then numbers sortId by sorted position. It saves on the
 * IO scope, passes the list to onSorted, and records sort order 3. An empty list changes nothing.
 */
package app.media

import app.track.AppScopes
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.SearchSortLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 歌曲排序
 */
class SongSortAction(
    private val songs: List<SongEntity>,
    private val onSorted: ((List<SongEntity>) -> Unit)?,
    private val layout: SearchSortLayout
) :
    Function0<Unit> {

    override fun invoke() {
        var actuallySorted = false
        if (songs.isNotEmpty()) {
            val sortedPlaylist = songs.sortedWith(SongTimeAscComparator<SongEntity>())
            for (i in sortedPlaylist.indices) {
                // For example, three songs get sortIds 0, 1 and 2. sortedWith copies only the
                // list, so the caller's entities change too.
                sortedPlaylist[i].sortId = i
            }
            // The save is asynchronous, so onSorted can run before it completes.
            AppScopes.ioScope.launch(block = SaveSongsThirdJob(sortedPlaylist, null) as suspend CoroutineScope.() -> Unit)
            onSorted?.invoke(sortedPlaylist)
            actuallySorted = true
        }
        if (actuallySorted) {
            layout.saveSortOrder(3)
        }
    }
}
