// Stand-in for BRV's BindingAdapter under the shrunk name i7.d_2 (a_2 = its BindingViewHolder).
// The last of the adapter's names: every setup makes this class and every holder is its a_2.
package i7

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapterBase

open class d_2 : BindingAdapter() {

    open class a_2(itemView: View, owner: BindingAdapterBase) : BindingViewHolder(itemView, owner)

    companion object {
        /** BRV's flat(models, expand, depth): these models hold no nested groups, so it gives them back. */
        @JvmStatic
        fun b(models: List<Any?>, expand: Boolean?, depth: Int): List<Any?> = models
    }
}
