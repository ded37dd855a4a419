/*
 * Runs the first load of the search-all screen. A normal query shows the items of the first search
 * summary. An artist page browses query and params as an endpoint, shows its items and arms
 * load-more. The loading layout is hidden in both cases, even when the request failed.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.music.player.databinding.ActivitySearchAllBinding
import com.music.player.power.hide
import com.music.player.ui.act.SearchAllActivity
import com.torsanix.innertube.models.BrowseEndpoint
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

suspend fun searchAllLoadCoroutine(activity: SearchAllActivity, binding: ActivitySearchAllBinding) {
    if (!activity.isArtistPage) {
        val adapter = activity.resultAdapter
        val page = AccountManager.search(activity.query, activity.params).getOrNull()
        // A failed search or an empty summary list gives null, and that null is submitted as is.
        val items = page?.summaries?.firstOrNull()?.items
        adapter.submitList(items)
    } else {
        val endpoint = BrowseEndpoint(activity.query, activity.params)
        val page = AccountManager.browse(endpoint).getOrNull()
        activity.resultAdapter.submitList(page?.items)
        binding.page.setIndex(2)
        // Wrapping the token in an ObjectRef lets the load-more callback read the current value
        // through a shared reference.
        val continuation = ObjectRef<String?>()
        // A failed browse leaves the token null, so the first load-more asks the activity to show
        // that nothing more is available.
        continuation.element = page?.continuation
        binding.page.onLoadMore(SearchAllLoadMoreLambda(continuation, activity))
    }
    binding.loadingLayout.hide()
}

/** The first load of SearchAllActivity, as the activity launches it. */
class SearchAllLoadCoroutine(
    private val activity: SearchAllActivity,
    private val binding: ActivitySearchAllBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchAllLoadCoroutine(activity, binding)
}
