/*
 * Handles load-more for an artist's items list by fetching the next page from the stored page's
 * continuation token and appending the results to the PageRefreshLayout. Each returned item is
 * cast to AlbumItem and turned into an album bean carrying the activity's artistName. A missing
 * token or an empty page shows the activity's no-more toast. A failed request prints the stack
 * trace and shows a message.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.drake.brv.PageRefreshLayout
import util.showMessage
import com.music.player.power.toAlbumBean
import com.music.player.ui.act.ArtistAlbumsActivity
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.pages.ArtistItemsPage

class ArtistAlbumsPageLoader(
    private var page: ArtistItemsPage,
    private val activity: ArtistAlbumsActivity,
    private val layout: PageRefreshLayout
) {
    suspend fun loadMore() {
        // A null or empty token stops paging before any request is made.
        if (page.continuation.isNullOrEmpty()){
            activity.makeNoMoreToast()
            return
        }
        AccountManager.artistItemsContinuation(page.continuation!!)
            .onSuccess {
                // The next load-more goes on from this page's continuation.
                page = it
                val covert = it.items.map { item ->
                    (item as AlbumItem).toAlbumBean(activity.artistName)
                }
                // An empty page shows the no-more toast and adds nothing.
                if (covert.isEmpty()){
                    activity.makeNoMoreToast()
                }else {
                    layout.addData(covert)
                }
            }
            .onFailure {
                it.printStackTrace()
                showMessage("拉取更多失败 ${it.message}")
            }
    }
}
