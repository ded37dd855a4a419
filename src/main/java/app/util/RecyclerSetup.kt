package app.util

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup

/** The project's RecyclerView helpers over BRV (see recycler.setLinearLayout for the Ints). */
fun RecyclerView.setLinearLayout(orientationOrMask: Int = 15): RecyclerView =
    if (orientationOrMask < 2) s8.b_2.G(this, orientationOrMask or 4) else s8.b_2.G(this, orientationOrMask)

fun RecyclerView.setGridLayout(spanCount: Int, orientationOrMask: Int = 14): RecyclerView =
    if (orientationOrMask < 2) s8.b_2.D(this, spanCount, orientationOrMask * 2 or 8)
    else s8.b_2.D(this, spanCount, orientationOrMask)

fun RecyclerView.createBindingAdapter(block: Function2<Nothing, RecyclerView, Any?>): i7.d_2 = setup(block)

/** BRV's mutable model list of the list's adapter. */
val RecyclerView.mutableModels: ArrayList<Any?> get() = mutable
