package extensions

import androidx.recyclerview.widget.RecyclerView

/** The models of the list's adapter (empty when none are set). */
val RecyclerView.models: List<Any?> get() = s8.b_2.z(this)
