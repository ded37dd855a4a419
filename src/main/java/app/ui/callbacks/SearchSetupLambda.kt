/*
 * Configures the search suggestion adapter for String items and sends taps on the item view to the
 * suggestion click handler.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.ui.act.SearchActivity2
import com.tunecho.music.R

class SearchSetupLambda(
    private val binding: ActivitySearch2Binding,
    private val activity: SearchActivity2,
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(
        setup: BaseRecyclerAdapter,
        recyclerView: RecyclerView,
    ) {
        // For an interface type, the item factory is registered. java.lang.String is a class, so
        // the layout factory path is the one that runs here.
        if (String::class.java.isInterface) {
            setup.itemFactories[String::class] = TrendingItemFactory
        } else {
            setup.layoutFactories[String::class] = TrendingLayoutLambda()
        }
        setup.onItemClick(R.id.item, SearchSuggestionClickHandler(binding, activity))
    }
}
