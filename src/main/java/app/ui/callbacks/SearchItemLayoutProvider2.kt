/*
 * Supplies the item_search2 layout for any model and position, ignoring both arguments.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda
import com.tunecho.music.R

class SearchItemLayoutProvider2 : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return R.layout.item_search2
    }
}
