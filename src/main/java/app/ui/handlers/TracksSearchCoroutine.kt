/*
 * Fetches one page of search results for a keyword, orders them by keyword match on the song title
 * and appends them to a paging refresh layout. The shared page counter advances only after a
 * non-null response, so a null response leaves the same page to be requested next time.
 */
package app.ui.handlers

import app.http.HttpManager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.power.sortByKeyword
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TracksSearchCoroutine(
    private val pageCounter: Ref.IntRef,
    private val keyword: String,
    private val refreshLayout: PageRefreshLayout,
    private val adapter: BindingAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchResponse = HttpManager.search(pageCounter.element, 1, keyword)
        if (searchResponse == null) return
        
        pageCounter.element += 1
        val searchResults = searchResponse.songEntityList
        searchResults.sortByKeyword(keyword, SongTitleSelector)
        
        refreshLayout.addData(
            searchResults,
            hasMore = HasMoreDataPredicate(adapter, searchResponse)
        )
    }
    
    object SongTitleSelector : (SongEntity) -> String {
        override fun invoke(it: SongEntity): String = it.title
    }
    
    class HasMoreDataPredicate(
        private val adapter: BindingAdapter,
        private val response: ApiSearch
    ) : (BindingAdapter) -> Boolean {
        /**
         * More pages remain while the adapter holds fewer items than the server's total; for
         * example 40 items against a total of 100 keeps paging.
         */
        override fun invoke(it: BindingAdapter): Boolean = adapter.itemCount < response.total
    }
}
