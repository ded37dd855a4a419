// Stand-in for BRV's com.drake.brv.utils RecyclerView helpers (setup, linear, grid, models).
@file:Suppress("UNCHECKED_CAST")

package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

/** Makes the adapter (under its last name, so setup blocks typed for any of its names fit), runs block, attaches it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): i7.d_2 {
    val adapter = i7.d_2()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

@JvmName("setupTyped")
fun RecyclerView.setup(block: Function2<Nothing, RecyclerView, Any?>): i7.d_2 =
    setup { (block as Function2<BindingAdapter, RecyclerView, Any?>).invoke(this, it) }

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false,
): RecyclerView {
    layoutManager = HoverLinearLayoutManager(context, orientation, reverseLayout).apply {
        this.scrollEnabled = scrollEnabled
        this.stackFromEnd = stackFromEnd
    }
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
): RecyclerView {
    layoutManager = HoverGridLayoutManager(context, spanCount, orientation, reverseLayout).apply {
        this.scrollEnabled = scrollEnabled
    }
    return this
}

/** The adapter set by setup (under its last name). */
val RecyclerView.bindingAdapter: i7.d_2
    get() = adapter as? i7.d_2 ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>
    get() = bindingAdapter.models
    set(value) { bindingAdapter.models = value }

val RecyclerView.mutable: ArrayList<Any?>
    get() = bindingAdapter.mutable
