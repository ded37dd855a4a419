// Stand-in for BRV's HoverLinearLayoutManager: a LinearLayoutManager whose scrolling can be turned off.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class HoverLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var scrollEnabled = true
    /** The shrunk name of [scrollEnabled]. */
    var h: Boolean
        get() = scrollEnabled
        set(value) { scrollEnabled = value }

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
}
