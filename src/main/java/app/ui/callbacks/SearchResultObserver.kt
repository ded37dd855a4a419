/*
 * Handles search result lists. An empty list hides the trending layout, shows the content layout
 * and updates navigation visibility.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.act.SearchActivity2

internal class SearchResultObserver(
    private val binding: ActivitySearch2Binding,
    private val activity: SearchActivity2,
    private val adapter: BaseRecyclerAdapter,
) : Function1<List<Any?>, Unit> {

    override fun invoke(data: List<Any?>) {
        if (data.isEmpty()) {
            binding.trendingLayout.hide()
            binding.contentLayout.show()
            SearchActivity2.updateNavVisibility(activity)
        } else {
            // Empty lists never reach setData, so the adapter keeps whatever rows it had before.
            adapter.setData(data)
        }
    }
}
