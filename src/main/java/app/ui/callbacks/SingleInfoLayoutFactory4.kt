/*
 * Supplies item_single_info as the item layout for every call, ignoring adapter and view type.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.tunecho.music.R

class SingleInfoLayoutFactory4 : kotlin.jvm.functions.Function2<BaseRecyclerAdapter, Int, Int> {
    override fun invoke(adapter: BaseRecyclerAdapter, it: Int): Int {
        return R.layout.item_single_info
    }
}
