/*
 * Returns the item_search2 layout for every model and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SearchLayoutFactory : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_search2
    }
}
