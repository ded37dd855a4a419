package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.act.SearchAllItemClick
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import com.tunecho.music.R

/**
 * One result section of SearchActivity2: every online item in item_search2, bound by
 * SearchItemBinder3. A tapped song plays; an album, artist or playlist opens its page as in the
 * full result list.
 */
class SearchAdapterSetup(private val activity: SearchActivity2) : (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BaseRecyclerAdapter, rv: RecyclerView) {
        setup.pending[YTItem::class] = SearchItemLayoutProvider()
        setup.bindItem(SearchItemBinder3)
        val songClick = SearchActivityItemClick(activity)
        val pageClick = SearchAllItemClick(activity)
        setup.onClick(R.id.item) {
            if (getModel<YTItem>() is SongItem) songClick(this, it) else pageClick(this, it)
        }
    }
}
