/*
 * Loads an artist's song list for ArtistSongsActivity, using the activity's ytBrowseId and
 * ytParams. On success, the page items become the adapter items and the activity's songs, and the
 * loading layout is hidden. Load-more on binding.page is then wired to run ArtistSongsLoadMore
 * through launchTask. On failure, the error is printed, the loading layout is hidden, a
 * no_songs_found toast is shown and a log line is written.
 */
package app.ui.callbacks

import app.account.AccountManager
import app.callbacks.BaseRecyclerAdapter
import app.common.UiUtils
import com.music.player.databinding.ActivityArtistSongsBinding
import com.music.player.power.convertSongItem
import com.music.player.power.gone
import com.music.player.power.launchTask
import com.music.player.power.printLog
import com.music.player.ui.act.ArtistSongsActivity
import com.tunecho.music.R
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.ArtistItemsPage

suspend fun loadYtSongs(
    self: BaseRecyclerAdapter,
    binding: ActivityArtistSongsBinding,
    activity: ArtistSongsActivity
) {
    val browseEndpoint = BrowseEndpoint(
        activity.ytBrowseId,
        activity.ytParams
    )
    // A Result is either success or failure, so only one of the two blocks below runs.
    val result: Result<ArtistItemsPage> =
        AccountManager.artistItems(browseEndpoint)

    if (result.isSuccess) {
        val page: ArtistItemsPage = result.getOrThrow()

        // Every returned item is cast to SongItem before convertSongItem turns it into an adapter
        // row.
        val list = page.items
            .map { songItem -> convertSongItem(songItem as SongItem) }

        self.setItems(list)
        // The activity gets its own ArrayList copy of the converted list, separate from the list
        // given to the adapter.
        activity.songs =
            ArrayList(list)

        gone(binding.loadingLayout)

        val pl = binding.page
        pl.setIndex(2)
        // The one load-more keeps the last page loaded, so paging goes on from that page.
        val loadMore = ArtistSongsLoadMore(page, activity, pl)
        pl.X0 = { _ ->
            launchTask(
                activity,
                null,
                loadMore,
                3
            )
        }
    }

    val exOrNull: Throwable? = result.exceptionOrNull()
    if (exOrNull != null) {
        exOrNull.printStackTrace()
        // The loading layout is hidden on failure too, so the spinner never stays up after an
        // error.
        gone(binding.loadingLayout)
        UiUtils.showToast(
            androidx.activity.ContextHolder.appContext(),
            activity.getString(R.string.no_songs_found)
        )

        printLog(
            "搜索全部歌曲失败 " + exOrNull.message
        )
    }
}
