package listadapter

import android.view.View
import com.drake.brv.BindingAdapterBase

/** BRV's BindingAdapter under the name one setup block gives it; see BindingAdapterBase. */
abstract class TypedListAdapter : app.callbacks.d_2() {
    abstract class ItemHolder(itemView: View, owner: BindingAdapterBase) : a_2(itemView, owner)
}
