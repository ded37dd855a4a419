/*
 * Returns the item_search2 layout for any model, the same as SearchItemBinder.
 */
package app.ui.callbacks

import com.tunecho.music.R
import kotlin.jvm.internal.Lambda

class SearchItemBinderSecond : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = R.layout.item_search2
}
