package recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup

/**
 * The project's RecyclerView helpers over BRV. The Int of setLinearLayout and the second Int of
 * setGridLayout is an orientation (0 or 1) or the default-argument mask the shrunk calls carry.
 */
fun RecyclerView.setLinearLayout(orientationOrMask: Int = 15): RecyclerView =
    if (orientationOrMask < 2) s8.b_2.G(this, orientationOrMask or 4) else s8.b_2.G(this, orientationOrMask)

fun RecyclerView.setGridLayout(spanCount: Int, orientationOrMask: Int = 14): RecyclerView =
    if (orientationOrMask < 2) s8.b_2.D(this, spanCount, orientationOrMask * 2 or 8)
    else s8.b_2.D(this, spanCount, orientationOrMask)

fun RecyclerView.createBindingAdapter(block: Function2<Nothing, RecyclerView, Any?>): i7.d_2 = setup(block)

fun RecyclerView.setUpAdapter(block: Function2<Nothing, RecyclerView, Any?>): i7.d_2 = setup(block)

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getModels(): List<T> = s8.b_2.z(this) as List<T>

fun RecyclerView.setModels(models: List<Any?>?) { s8.b_2.t(this).setModels(models) }

/** The models of the list's adapter (empty when none are set). */
@get:JvmName("getModelList")
val RecyclerView.models: List<Any?> get() = s8.b_2.z(this)

/** BRV's mutable model list of the list's adapter. */
val RecyclerView.mutableModels: ArrayList<Any?> get() = mutable
