/*
 * Loads the next page of an artist's songs when the list asks for more, using the continuation
 * token from the last page it loaded. The new songs are converted to SongEntity and appended both
 * to the activity's song list and to the refresh layout's data. A failed request shows a toast.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.drake.brv.PageRefreshLayout
import com.music.player.power.toSongEntity
import util.toast
import com.music.player.ui.act.ArtistSongsActivity
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.ArtistItemsPage
import kotlinx.coroutines.CoroutineScope

class ArtistSongsLoadMore(
    private var page: ArtistItemsPage,
    private val activity: ArtistSongsActivity,
    private val layout: PageRefreshLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val continuation = page.continuation
        // A null or empty token means there are no further pages, so no request is made.
        if (continuation.isNullOrEmpty()) {
            activity.makeNoMoreToast()
            return
        }
        AccountManager.fetchArtistSongsNext(continuation).onSuccess { result ->
            // The next load-more goes on from this page's continuation.
            page = result
            val songs = result.items.map { (it as SongItem).toSongEntity() }
            if (songs.isEmpty()) {
                activity.makeNoMoreToast()
                return
            }
            activity.songs?.addAll(songs)
            layout.run { addData(songs) }
        }.onFailure {
            it.printStackTrace()
            toast("拉取更多失败 " + it.message)
        }
    }
}
