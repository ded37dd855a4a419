/*
 * Maps ArtistEntity to the item_search_artist layout for any position. The map used depends on
 * whether ArtistEntity is an interface. It then passes a view binder, an item click handler for
 * R.id.item and a dialog-bound like handler for R.id.ivLike to the adapter.
 */
package app.media

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.ArtistEntity
import com.music.player.ui.widget.QuickSearchDialog
import com.tunecho.music.R
import app.callbacks.d_2

/**
 * 快速搜索适配器设置
 */
class QuickSearchAdapterSetup(private val dialog: QuickSearchDialog) :
    (d_2, RecyclerView) -> Unit {

    override fun invoke(adapter: d_2, recyclerView: RecyclerView) {
        if (ArtistEntity::class.java.isInterface) {
            adapter.q[ArtistEntity::class] =
                { _: Int -> R.layout.item_search_artist }
        } else {
            adapter.p[ArtistEntity::class] =
                { _: Int -> R.layout.item_search_artist }
        }
        adapter.j(SearchArtistViewBinder)
        adapter.k(R.id.item, ArtistItemClickHandler)
        adapter.l(R.id.ivLike, ArtistLikeClickHandler(dialog))
    }
}
