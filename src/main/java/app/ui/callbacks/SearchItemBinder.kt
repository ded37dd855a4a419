/*
 * Maps every search model and position to the item_search2 layout.
 */
package app.ui.callbacks

import com.tunecho.music.R
import kotlin.jvm.internal.Lambda

class SearchItemBinder : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = R.layout.item_search2
}
