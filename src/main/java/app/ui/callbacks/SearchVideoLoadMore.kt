/*
 * Loads the next page of search results for the refresh layout by following the continuation token
 * stored in the shared ItemsPage. The results are converted through SearchActivity2 and appended,
 * and a failed request shows a toast.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.drake.brv.PageRefreshLayout
import com.music.player.datum.bean.api.ItemsPage
import util.toast
import com.music.player.ui.act.SearchActivity2
import kotlinx.coroutines.CoroutineScope

class SearchVideoLoadMore(
    private val page: ItemsPage,
    private val activity: SearchActivity2,
    private val layout: PageRefreshLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val continuation = page.continuation
        if (continuation.isNullOrEmpty()) {
            activity.makeNoMoreToast()
            return
        }
        // The token is written back into page before the empty check, so the next call resumes
        // after this result even when it held no songs.
        AccountManager.fetchSearchNext(continuation).onSuccess { result ->
            page.continuation = result.continuation
            val songs = SearchActivity2.toSongEntities(activity, result)
            if (songs.isEmpty()) {
                activity.makeNoMoreToast()
                return
            }
            layout.run { addData(songs) }
        }.onFailure {
            it.printStackTrace()
            toast("拉取更多失败 " + it.message)
        }
    }
}
