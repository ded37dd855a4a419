package adapter

import android.view.View
import com.drake.brv.BindingAdapterBase

/** BRV's BindingAdapter under the name one list gives it; see BindingAdapterBase. */
abstract class ListBindingAdapter : listadapter.TypedListAdapter() {
    abstract class ItemHolder(itemView: View, owner: BindingAdapterBase) : listadapter.TypedListAdapter.ItemHolder(itemView, owner)
}
