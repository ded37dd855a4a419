/*
 * Fetches banner albums from the API, puts them into the adapter and then calls restoreAdapter on
 * the callback.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import app.http.HttpManager
import v8.Restorable
import com.music.player.datum.bean.api.HttpRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyAlbumsLoader(
    private val adapter: BaseRecyclerAdapter,
    private val callback: Restorable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val albums = HttpManager.getApiService().getBannerAlbums(HttpRequestData())?.returnData
            // Only the adapter update switches to the main thread, and the request runs in
            // whatever context invoke is called from.
            withContext(Dispatchers.Main) {
                // A null response or a null returnData is passed on as an empty list.
                adapter.setData(albums ?: listOf())
                callback.restoreAdapter()
            }
        } catch (e: Throwable) {
            // Load failures are silently ignored
        }
    }
}
