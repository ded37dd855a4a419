/*
 * Loads an artist's album list for ArtistAlbumsActivity. load() fetches the artist page for the
 * activity's browse id and params, maps each item to an album entry for the adapter, then hides
 * the loading layout and sets up paging. Later pages come from one ArtistAlbumsPageLoader, which
 * is built from this first page and reused by every load-more callback. On failure the loading
 * layout is still hidden, and a toast and a log entry report the error.
 */
package app.ui.callbacks

import app.account.AccountManager
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivityArtistAlbumsBinding
import com.music.player.power.hideView
import com.music.player.power.launchIn
import com.music.player.power.logError
import com.music.player.power.toArtistAlbum
import com.music.player.ui.act.ArtistAlbumsActivity
import com.tunecho.music.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.BrowseEndpoint
import util.ToastHelper

class ArtistAlbumsLoader(
    private val adapter: BaseRecyclerAdapter,
    private val binding: ActivityArtistAlbumsBinding,
    private val activity: ArtistAlbumsActivity,
) {

    /** 加载专辑列表 */

    suspend fun load() {

        // 使用 AccountManager 获取艺术家页面数据
        AccountManager.fetchArtistPage(
            BrowseEndpoint(
                browseId = activity.ytBrowseId,
                activity.ytParams
            )
        ).onSuccess { page ->

            // 将 AlbumItem 转换为 ArtistAlbum
            val albums = page.items.map { albumItem ->
                (albumItem as AlbumItem).toArtistAlbum(activity.artistName)
            }

            adapter.setData(albums)

            // 隐藏 loading，并将下一页页码设为 2
            binding.loadingLayout.hideView()
            binding.page.setIndex(2)

            // 加载更多 (continuation)
            // Each load-more launches its own coroutine; the one page loader keeps the last page
            // loaded, so each asks for the page after it.
            val pageLoader = ArtistAlbumsPageLoader(page, activity, binding.page)
            binding.page.onLoadMore {
                activity.launchIn {
                    pageLoader.loadMore()
                }
            }

        }.onFailure { e ->
            e.printStackTrace()
            // Hiding the loader on this path too stops the spinner from staying up after a failed
            // request.
            binding.loadingLayout.hideView()

            ToastHelper.show(androidx.activity.ContextHolder.appContext(), activity.getString(R.string.no_albums_found))
            logError("搜索全部专辑失败 " + e.message)

        }
    }
}
