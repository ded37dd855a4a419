// Stand-in for BRV's RecyclerUtils under the shrunk name s8.b_2: N = setup, G = linear, D = grid,
// t = bindingAdapter, z = models. G and D take the default-argument mask the shrunk calls carry.
@file:Suppress("UNCHECKED_CAST")

package s8

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

object b_2 {
    @JvmStatic
    fun N(rv: RecyclerView, block: Function2<Nothing, RecyclerView, Any?>): i7.d_2 = rv.setup(block)

    /** Linear layout; mask bit 1 keeps the default (vertical) orientation, bit 4 the default scrolling. */
    @JvmStatic
    fun G(rv: RecyclerView, mask: Int): RecyclerView = rv.linear(
        orientation = if (mask and 1 != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
        scrollEnabled = mask and 4 != 0,
    )

    /** Grid layout; mask bit 1 keeps span 1, bit 2 the vertical orientation, bit 8 the default scrolling. */
    @JvmStatic
    fun D(rv: RecyclerView, spanCount: Int, mask: Int): RecyclerView = rv.grid(
        spanCount = if (mask and 1 != 0) 1 else spanCount,
        orientation = if (mask and 2 != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
        scrollEnabled = mask and 8 != 0,
    )

    @JvmStatic
    fun t(rv: RecyclerView): i7.d_2 = rv.bindingAdapter

    @JvmStatic
    fun z(rv: RecyclerView): List<Any?> = rv.bindingAdapter.models
}
