/*
 * Loads one page of album search results into a paged refresh layout. It fetches the current page,
 * advances the shared page counter, groups the results by album and appends the groups.
 */
package app.ui.handlers

import app.http.HttpManager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.music.player.power.groupSongsBy
import kotlin.jvm.internal.Ref

class AlbumsPageLoader(
    private val page: Ref.IntRef,
    private val query: String,
    private val layout: PageRefreshLayout,
    private val adapter: BindingAdapter
) {
    suspend fun load() {
        // A null search result ends the load here, so the page counter is not advanced.
        val searchDto = HttpManager.search(page.element, 3, query) ?: return
        page.element++
        val data = searchDto.groupSongsBy(query, true) { it.album }
        val albumList = data.toList()
        layout.addData(
            albumList,
            hasMore = { adapter.itemCount < searchDto.total }
        )
    }
}
