// Stand-in for BRV's com.drake.brv.BindingAdapter (JitPack only, not on Maven Central): a working
// RecyclerView adapter with BRV's members and the other names the code gives the same members.
@file:Suppress("UNCHECKED_CAST", "unused")

package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * BRV's adapter. The code names it BindingAdapter, app.callbacks.BaseRecyclerAdapter,
 * app.callbacks.d_2, listadapter.TypedListAdapter, adapter.ListBindingAdapter and i7.d_2 (shrunk),
 * and passes values of the BRV name where the others are expected, so those names are one chain of
 * one-line subclasses (BaseRecyclerAdapter <- d_2 <- TypedListAdapter <- ListBindingAdapter <-
 * BindingAdapter <- i7.d_2) over this class,
 * which holds every member. Only i7.d_2 is ever made, and every holder is an i7.d_2.a_2.
 * Callbacks typed for any of the names come in through the `(Nothing...)` overloads.
 */
abstract class BindingAdapterBase : RecyclerView.Adapter<BindingAdapterBase.Holder>() {

    /** The list this adapter is attached to. */
    var rv: RecyclerView? = null
    var i: RecyclerView?
        get() = rv
        set(value) { rv = value }
    val recyclerView: RecyclerView? get() = rv

    /** Model class or type (KClass or KType) to the layout block `model.(position) -> layout`. */
    val typePool: MutableMap<Any, Any> = LinkedHashMap()
    /** Same for interface types: a model matches when it is an instance of the key. */
    val interfacePool: MutableMap<Any, Any> = LinkedHashMap()
    val p get() = typePool
    val q get() = interfacePool
    val typeLayouts get() = typePool
    val layoutFactories get() = typePool
    val fallbackBinders get() = typePool
    val factories get() = typePool
    val pending get() = typePool
    val classLayouts get() = typePool
    val classTypes get() = typePool
    val interfaceTypes get() = interfacePool
    val interfaceLayouts get() = interfacePool
    val interfaceFactories get() = interfacePool
    val itemFactories get() = interfacePool
    val binders get() = interfacePool
    val creators get() = interfacePool

    inline fun <reified M> addType(layout: Int) {
        val key = M::class
        if (key.java.isInterface) interfacePool[key] = layout else typePool[key] = layout
    }

    // ---- models ----

    /** The models shown, without notifying (the minified field). */
    var y: List<Any?>? = null

    /** The models shown (empty when none are set). */
    var models: List<Any?>
        get() = y ?: emptyList()
        set(value) {
            setModelList(value)
        }

    private fun setModelList(value: List<Any?>?) {
        y = when (value) {
            null -> null
            is ArrayList<*> -> value as ArrayList<Any?>
            else -> ArrayList(value)
        }
        checkedPosition.clear()
        notifyDataSetChanged()
    }

    fun n(list: List<Any?>?) = setModelList(list)
    @JvmName("replaceModels") fun setModels(list: List<Any?>?) = setModelList(list)
    fun setItems(list: List<Any?>?) = setModelList(list)
    fun setData(list: List<Any?>?) = setModelList(list)
    fun submitList(list: List<Any?>?) = setModelList(list)
    fun experiment(list: List<Any?>?) = setModelList(list)
    fun updateItems(list: List<Any?>?) = setModelList(list)

    /** The models as a mutable list (created empty when there are none). */
    val mutable: ArrayList<Any?>
        get() {
            val current = y
            if (current is ArrayList<*>) return current as ArrayList<Any?>
            val list = ArrayList<Any?>(current ?: emptyList())
            y = list
            return list
        }
    fun g(): ArrayList<Any?> = mutable

    val modelCount: Int get() = y?.size ?: 0
    fun f(): Int = itemCount

    fun <M> getModel(position: Int): M = y!![position] as M
    fun <M> e(position: Int): M = y!![position] as M
    fun <M> item(position: Int): M = y!![position] as M
    fun list(): List<Any?> = y ?: emptyList()

    /** Item differ for diffed updates; kept for the callers that read and pass it on. */
    var itemDifferCallback: Any? = null
    var z: Any?
        get() = itemDifferCallback
        set(value) { itemDifferCallback = value }
    /** True until the first diffed update. */
    var v: Boolean = true
    var settings: Any? = null
    var extra: Any? = null
    var loader: Any? = null
    var itemTouchHelper: ItemTouchHelper? = null

    // ---- hooks ----

    internal var createBlock: Function2<Nothing, Nothing, Any?>? = null
    internal var bindBlock: Function1<Nothing, Any?>? = null
    internal val clickListeners = LinkedHashMap<Int, Function2<Nothing, Nothing, Any?>>()

    fun onCreate(block: BindingAdapter.BindingViewHolder.(viewType: Int) -> Unit) { createBlock = block }
    /** The onCreate block (its shrunk name). */
    var l: Function2<Nothing, Nothing, Any?>?
        get() = createBlock
        set(value) { createBlock = value }

    fun onBind(block: BindingAdapter.BindingViewHolder.() -> Unit) { bindBlock = block }
    @JvmName("onBindTyped") fun onBind(block: Function1<Nothing, Any?>) { bindBlock = block }
    var onBind: Function1<Nothing, Any?>?
        get() = bindBlock
        set(value) { bindBlock = value }
    var m: Function1<Nothing, Any?>?
        get() = bindBlock
        set(value) { bindBlock = value }
    var itemBinder: Function1<Nothing, Any?>?
        get() = bindBlock
        set(value) { bindBlock = value }
    fun j(block: BindingAdapter.BindingViewHolder.() -> Unit) { bindBlock = block }
    @JvmName("jTyped") fun j(block: Function1<Nothing, Any?>) { bindBlock = block }
    fun bindItem(block: Function1<Nothing, Any?>) { bindBlock = block }
    fun addBindAction(block: Function1<Nothing, Any?>) { bindBlock = block }

    fun onClick(vararg id: Int, block: BindingAdapter.BindingViewHolder.(viewId: Int) -> Unit) {
        for (one in id) clickListeners[one] = block
    }
    @JvmName("onClickTyped") fun onClick(id: Int, block: Function2<Nothing, Nothing, Any?>) {
        clickListeners[id] = block
    }
    fun onFastClick(vararg id: Int, block: BindingAdapter.BindingViewHolder.(viewId: Int) -> Unit) = onClick(*id, block = block)
    fun k(id: Int, block: Function2<Nothing, Nothing, Any?>) { clickListeners[id] = block }
    fun l(id: Int, block: Function2<Nothing, Nothing, Any?>) { clickListeners[id] = block }
    fun onItemClick(id: Int, block: Function2<Nothing, Nothing, Any?>) { clickListeners[id] = block }
    fun addClickListener(id: Int, block: Function2<Nothing, Nothing, Any?>) { clickListeners[id] = block }
    fun setItemClick(id: Int, block: Function2<Nothing, Nothing, Any?>) { clickListeners[id] = block }

    // ---- checked state ----

    /** Positions checked, in the order they were checked. */
    val checkedPosition: MutableList<Int> = ArrayList()
    val A get() = checkedPosition
    val checkedIndexes get() = checkedPosition
    val checkedCount: Int get() = checkedPosition.size
    fun c(): Int = checkedCount
    fun count(): Int = checkedCount
    /** When set, checking one position unchecks the others. */
    var singleMode = false
    fun o() { singleMode = true }

    internal var checkedBlock: Function3<Nothing, Nothing, Nothing, Any?>? = null
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { checkedBlock = block }
    @JvmName("onCheckedTyped") fun onChecked(block: Function3<Nothing, Nothing, Nothing, Any?>) { checkedBlock = block }
    var n: Function3<Nothing, Nothing, Nothing, Any?>?
        get() = checkedBlock
        set(value) { checkedBlock = value }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) {
            for (other in ArrayList(checkedPosition)) setChecked(other, false)
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        (checkedBlock as Function3<Int, Boolean, Boolean, Unit>?)
            ?.invoke(position, checked, checkedCount == modelCount)
    }
    fun m(position: Int, checked: Boolean) = setChecked(position, checked)
    fun updateCheck(position: Int, checked: Boolean) = setChecked(position, checked)

    // ---- RecyclerView.Adapter ----

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) { rv = recyclerView }

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model: Any = y!![position] ?: throw NoSuchElementException("model is null at $position")
        val block = typePool.entries.firstOrNull { classOf(it.key) == model.javaClass }?.value
            ?: typePool.entries.firstOrNull { classOf(it.key).isInstance(model) }?.value
            ?: interfacePool.entries.firstOrNull { classOf(it.key).isInstance(model) }?.value
            ?: throw NoSuchElementException("Please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
        return layoutOf(block, model, position)
    }

    private fun classOf(key: Any): Class<*> = when (key) {
        is KClass<*> -> key.java
        is KType -> (key.classifier as KClass<*>).java
        is Class<*> -> key
        else -> Any::class.java
    }

    /** Runs a layout block; a block whose first parameter is typed for the adapter gets the adapter. */
    private fun layoutOf(block: Any, model: Any, position: Int): Int {
        if (block is Number) return block.toInt()
        val first = block.javaClass.methods
            .firstOrNull { it.name == "invoke" && it.parameterCount == 2 && !it.isBridge }
            ?.parameterTypes?.get(0)
        val receiver: Any = if (first != null && !first.isInstance(model) && first.isInstance(this)) this else model
        val layout = when (block) {
            is Function2<*, *, *> -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, position)
            is Function1<*, *> -> (block as Function1<Any?, Any?>).invoke(receiver)
            else -> (block as Function0<Any?>).invoke()
        }
        return (layout as Number).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The last holder name, so callbacks typed for any holder name accept it.
        val holder = i7.d_2.a_2(view, this)
        for ((id, block) in clickListeners) {
            view.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    (block as Function2<Holder, Int, Unit>).invoke(holder, id)
                }
            }
        }
        (createBlock as Function2<Holder, Int, Unit>?)?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder._data = y!![position]
        if (BRV.modelId != -1) {
            val bound = holder.viewBinding as? ViewDataBinding
                ?: runCatching { DataBindingUtil.bind<ViewDataBinding>(holder.itemView) }.getOrNull()
            if (bound != null) {
                holder.viewBinding = bound
                if (bound.setVariable(BRV.modelId, holder._data)) bound.executePendingBindings()
            }
        }
        (bindBlock as Function1<Holder, Unit>?)?.invoke(holder)
    }

    /** One row: its model, its binding (made once by the binding class's bind(View)) and context. */
    abstract class Holder(itemView: View, owner: BindingAdapterBase) : RecyclerView.ViewHolder(itemView) {
        /** The adapter (always the last name, so it passes for any of them). */
        val adapter: BindingAdapter = owner as BindingAdapter
        val c: BindingAdapter get() = adapter
        val context: Context get() = itemView.context
        val b: Context get() = context

        /** The model bound to this row. */
        var _data: Any? = null
        val data: Any? get() = _data
        @get:JvmName("modelValue") val model: Any? get() = _data
        fun <M> getModel(): M = _data as M
        fun <M> d(): M = _data as M
        fun <M> data(): M = _data as M
        fun <M> getItemData(): M = _data as M
        fun selected(): Any? = _data

        /** Position among the models. */
        val modelPosition: Int get() = layoutPosition
        val itemPosition: Int get() = layoutPosition
        val dataPosition: Int get() = layoutPosition
        fun c(): Int = modelPosition
        fun position(): Int = modelPosition

        /** The row's binding, set by whoever made it first. */
        var viewBinding: Any? = null
        var binding: Any?
            get() = viewBinding
            set(value) { viewBinding = value }
        var e: Any?
            get() = viewBinding
            set(value) { viewBinding = value }

        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { if (it is B) return it }
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }
    }
}

/** BRV's adapter under its own name (see [BindingAdapterBase]); BindingViewHolder is its holder. */
open class BindingAdapter : adapter.ListBindingAdapter() {
    open class BindingViewHolder(itemView: View, owner: BindingAdapterBase) : ItemHolder(itemView, owner)
}
