/*
 * Ignores both arguments and always returns the item_search2 layout id.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SearchItemLayoutBinder : Function2<Any, Number, Int> {

    override fun invoke(onDragStart: Any, give: Number): Int {
        return R.layout.item_search2
    }
}
