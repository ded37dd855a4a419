/*
 * Picks item_search2 as the row layout whatever the arguments are.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SearchItemBinderAlt : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = R.layout.item_search2
}
