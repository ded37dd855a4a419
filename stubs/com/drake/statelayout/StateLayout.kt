// Stand-in for drake StateLayout (JitPack only): a FrameLayout that shows its content or an empty,
// error or loading layout, and runs the callbacks registered for the empty and error states.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    /** The state shown now. */
    var status: Status = Status.CONTENT
        private set

    private val stateViews = HashMap<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    init {
        // The layouts may come from the empty_layout, error_layout and loading_layout attributes.
        if (attrs != null) {
            fun read(name: String): Int {
                val attr = resources.getIdentifier(name, "attr", context.packageName)
                if (attr == 0) return View.NO_ID
                val a = context.obtainStyledAttributes(attrs, intArrayOf(attr))
                try { return a.getResourceId(0, View.NO_ID) } finally { a.recycle() }
            }
            emptyLayout = read("empty_layout")
            errorLayout = read("error_layout")
            loadingLayout = read("loading_layout")
        }
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit): StateLayout { onEmpty = block; return this }
    fun onError(block: View.(tag: Any?) -> Unit): StateLayout { onError = block; return this }
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout { onRefresh = block; return this }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    /** Shows the loading layout and, when [refresh] is set, runs the onRefresh callback. */
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /** Shrunk names: h = showEmpty, g = showContent, i = showLoading with its defaults. */
    fun h(tag: Any?) = showEmpty(tag)
    fun g(tag: Any?) = showContent(tag)
    fun i() = showLoading()

    fun refresh() = showLoading()

    private fun show(state: Status, tag: Any?) {
        status = state
        val shown: View? = if (state == Status.CONTENT) null else stateView(state)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                state == Status.CONTENT -> if (isState) View.GONE else View.VISIBLE
                child === shown -> View.VISIBLE
                // With no layout for the state, the content stays.
                shown == null -> if (isState) View.GONE else View.VISIBLE
                else -> View.GONE
            }
        }
        val block = when (state) {
            Status.EMPTY -> onEmpty
            Status.ERROR -> onError
            // Loading runs no callback in this stub, unlike StateLayout, which runs its onLoading
            // callback when the loading layout shows.
            Status.LOADING, Status.CONTENT -> null
        }
        val target = shown ?: this
        block?.invoke(target, tag)
    }

    private fun stateView(state: Status): View? {
        stateViews[state]?.let { return it }
        val layout = when (state) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.LOADING -> loadingLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID || layout == 0) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        stateViews[state] = view
        addView(view)
        return view
    }
}
