package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup

/** The project's RecyclerView helpers over BRV (see recycler.setLinearLayout for the Int). */
fun RecyclerView.setLinearLayout(orientationOrMask: Int = 15): RecyclerView =
    if (orientationOrMask < 2) s8.b_2.G(this, orientationOrMask or 4) else s8.b_2.G(this, orientationOrMask)

fun RecyclerView.createBindingAdapter(block: Function2<Nothing, RecyclerView, Any?>): i7.d_2 = setup(block)

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getModels(): List<T> = s8.b_2.z(this) as List<T>
