// Stand-in for BRV's HoverGridLayoutManager: a GridLayoutManager whose scrolling can be turned off.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

open class HoverGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    var scrollEnabled = true
    /** The shrunk name of [scrollEnabled]. */
    var h: Boolean
        get() = scrollEnabled
        set(value) { scrollEnabled = value }

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
