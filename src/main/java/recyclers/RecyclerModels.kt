package recyclers

import androidx.recyclerview.widget.RecyclerView

/** The models of the list's adapter. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getModels(): List<T> = s8.b_2.z(this) as List<T>
