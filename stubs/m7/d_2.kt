// Stand-in for BRV's shrunk diff callback: compares old and new models by equality, or through the
// adapter's item differ when it is a DiffUtil.ItemCallback.
@file:Suppress("UNCHECKED_CAST")

package m7

import androidx.recyclerview.widget.DiffUtil

class d_2(
    private val newModels: List<Any?>?,
    private val oldModels: List<Any?>?,
    private val differ: Any?,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldModels?.size ?: 0
    override fun getNewListSize() = newModels?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldModels!![oldItemPosition]
        val new = newModels!![newItemPosition]
        val itemCallback = differ as? DiffUtil.ItemCallback<Any>
        return if (itemCallback != null && old != null && new != null) itemCallback.areItemsTheSame(old, new) else old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldModels!![oldItemPosition]
        val new = newModels!![newItemPosition]
        val itemCallback = differ as? DiffUtil.ItemCallback<Any>
        return if (itemCallback != null && old != null && new != null) itemCallback.areContentsTheSame(old, new) else old == new
    }
}
