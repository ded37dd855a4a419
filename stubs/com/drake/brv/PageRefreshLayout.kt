// Stand-in for BRV's PageRefreshLayout (JitPack only): pages a BindingAdapter's models with an
// index, loads the next page when its list reaches the end, and shows content, empty or error in a
// parent StateLayout. (Central's SmartRefreshLayout builds need the pre-AndroidX support library.)
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The page to load next; a refresh sets it back to [startIndex]. */
    var index: Int = startIndex
    @JvmName("setIndexValue")
    fun setIndex(value: Int) { index = value }

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    /** The load-more block (its shrunk name). */
    var X0: ((PageRefreshLayout) -> Unit)? = null

    /** True while a load runs; false once [finish] ends it. */
    var isLoading = false
        private set
    /** False once a page said no more data follows. */
    var hasMore = true
        private set

    private val endListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isLoading && hasMore && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1)) loadMore()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rv?.addOnScrollListener(endListener)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout { refreshBlock = block; return this }
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout { X0 = block; return this }

    /** Loads the next page (with the refresh block when no load-more block is set). */
    fun loadMore() {
        val block = X0 ?: refreshBlock ?: return
        isLoading = true
        block.invoke(this)
    }

    /** The StateLayout around this layout, if any. */
    val stateLayout: StateLayout? get() = parent as? StateLayout

    /** The list inside this layout. */
    val rv: RecyclerView? get() = findList(this)

    private fun findList(group: ViewGroup): RecyclerView? {
        for (i in 0 until group.childCount) {
            val child: View = group.getChildAt(i)
            if (child is RecyclerView) return child
            if (child is ViewGroup) findList(child)?.let { return it }
        }
        return null
    }

    /**
     * On the first page replaces the models (an empty page shows the empty state), on later pages
     * appends them; then moves to the next page and ends the refresh or load.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: (rv?.adapter as? BindingAdapter)
            ?: throw NullPointerException("PageRefreshLayout without a RecyclerView with a BindingAdapter")
        if (index == startIndex) {
            target.setModels(data)
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else if (!data.isNullOrEmpty()) {
            val models = target.mutable
            val start = models.size
            models.addAll(data)
            target.notifyItemRangeInserted(start, data.size)
        }
        index += 1
        showContent(target.hasMore())
    }

    /** Ends the refresh or load running now; [hasMore] false stops further loads until a refresh. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        isLoading = false
        if (success) this.hasMore = hasMore
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    fun showError(tag: Any? = null, force: Boolean = false) {
        stateLayout?.showError(tag)
        finish(false)
    }

    /** Shows the loading state and, when [refresh] is set, loads the first page. */
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag, refresh = false)
        if (refresh) refresh()
    }

    /** Loads the first page again. */
    fun refresh() {
        index = startIndex
        hasMore = true
        isLoading = true
        refreshBlock?.invoke(this)
    }

    companion object {
        /** The index of the first page. */
        @JvmStatic
        var startIndex = 1
    }
}
