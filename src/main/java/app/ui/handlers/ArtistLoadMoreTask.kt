package app.ui.handlers

import app.http.HttpManager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.music.player.power.groupSongsBy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of artist results (search type 2) for the keyword, grouped by artist, and
 * appends it to the list.
 */
class ArtistLoadMoreTask(
    private val page: Ref.IntRef,
    private val query: String,
    private val layout: PageRefreshLayout,
    private val adapter: BindingAdapter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed page is not counted, so the next load asks for the same page again.
        val searchDto = runCatching { HttpManager.search(page.element, 2, query) }.getOrElse {
            layout.finish(false)
            return
        }
        page.element++
        val artists = searchDto.groupSongsBy(query, false) { it.artist }.toList()
        layout.addData(artists, hasMore = { adapter.itemCount < searchDto.total })
    }
}
