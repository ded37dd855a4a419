/*
 * Runs one video search for a keyword and shows its results. The video state layout shows loading,
 * then AccountManager.searchVideo is called with a fixed second argument. On success an ad is
 * shown and results are de-duplicated by id, turned into highlighted song entities and set on the
 * video adapter, with load-more wired to the continuation. On failure the state shows empty and
 * the stack trace is printed.
 */
package app.ui.callbacks

import app.account.AccountManager
import app.ads.AdBaseActivity
import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.datum.bean.api.ItemsPage
import com.music.player.power.highlightMatches
import com.music.player.power.launchScoped
import com.music.player.ui.act.SearchActivity2
import kotlinx.coroutines.CoroutineScope

suspend fun SearchActivity2.searchVideo(binding: ActivitySearch2Binding, keyword: String, activity: SearchActivity2) {
    val stateLayout = binding.stateLayoutVideo
    stateLayout.showLoading()

    AccountManager.searchVideo(keyword, "EgWKAQIQAWoKEAkQChAFEAMQBA%3D%3D").onSuccess { result ->
        AdBaseActivity.showAd(activity, "searchnav", "searchnav", (activity.binding as ActivitySearch2Binding).advBox, true)
        activity.videoSearchPending = true
        stateLayout.showContent()

        // Drop results that share an id
        val videoItems = result.items.distinctBy { it.id }.toMutableList()
        // The page keeps the de-duplicated items with the result's continuation for later loads.
        val itemsPage = ItemsPage(videoItems, result.continuation)
        val songEntities = SearchActivity2.toSongEntities(activity, result)
        songEntities.highlightMatches(keyword) { it.title }

        activity.videoAdapter.models = songEntities
        binding.page.index = 2
        // Each load-more launches SearchVideoLoadMore with this page, the activity and the
        // onLoadMore receiver.
        binding.page.onLoadMore { launchScoped(activity, SearchVideoLoadMore(itemsPage, activity, this@onLoadMore)) }
    }.onFailure {
        stateLayout.showEmpty()
        it.printStackTrace()
    }
}

/** The video search of one query, as SearchActivity2 launches it. */
class SearchVideoCoroutine(
    private val binding: ActivitySearch2Binding,
    private val keyword: String,
    private val activity: SearchActivity2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.searchVideo(binding, keyword, activity)
}
