/*
 * Picks the row layout for search results: every item and position gets item_search2.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SearchItemLayoutLambda : Function2<Any?, Int, Any?> {
    override fun invoke(p1: Any?, p2: Int): Int {
        return R.layout.item_search2
    }
}
