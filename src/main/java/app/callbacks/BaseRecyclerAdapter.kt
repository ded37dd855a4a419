package app.callbacks

import android.view.View
import com.drake.brv.BindingAdapterBase

/**
 * The code's name for BRV's BindingAdapter (the same members, see BindingAdapterBase); its holder
 * is also called ViewHolder and AdapterItem.
 */
abstract class BaseRecyclerAdapter : BindingAdapterBase() {

    abstract class ViewHolder(itemView: View, owner: BindingAdapterBase) : Holder(itemView, owner)

    abstract class AdapterItem(itemView: View, owner: BindingAdapterBase) : ViewHolder(itemView, owner) {
        companion object {
            /** Runs the click block of the entry (view id to block) for the clicked row. */
            @Suppress("UNCHECKED_CAST")
            fun dispatchClick(
                entry: MutableMap.MutableEntry<Any, Any>,
                adapter: BaseRecyclerAdapter,
                item: AdapterItem,
                v: View,
            ) {
                (entry.value as (AdapterItem, Int) -> Unit).invoke(item, entry.key as Int)
            }
        }
    }
}
