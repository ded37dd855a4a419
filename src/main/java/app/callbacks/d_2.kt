package app.callbacks

import android.view.View
import com.drake.brv.BindingAdapterBase

/** BRV's BindingAdapter under its shrunk name (a_2 is its holder); see BindingAdapterBase. */
abstract class d_2 : BaseRecyclerAdapter() {
    abstract class a_2(itemView: View, owner: BindingAdapterBase) : AdapterItem(itemView, owner)
}
