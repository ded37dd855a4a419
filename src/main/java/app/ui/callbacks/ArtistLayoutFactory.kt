/*
 * Supplies item_select_artist3 as the item layout for every call, whatever the adapter and view
 * type.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.tunecho.music.R

class ArtistLayoutFactory : kotlin.jvm.functions.Function2<BaseRecyclerAdapter, Int, Int> {
    override fun invoke(adapter: BaseRecyclerAdapter, it: Int): Int {
        return R.layout.item_select_artist3
    }
}
