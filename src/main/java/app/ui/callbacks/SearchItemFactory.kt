/*
 * Chooses the item layout for search results: every model and position gets item_search2.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SearchItemFactory : (Any, Number) -> Int {

    override fun invoke(model: Any, position: Number): Int {

        return R.layout.item_search2
    }
}
