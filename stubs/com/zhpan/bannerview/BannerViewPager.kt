// Stand-in for zhpan's BannerViewPager (not on Maven Central): a ViewPager2 in a layout, with the
// page margin, reveal width and page scale options, its data list, and its shrunk member names
// (h = its manager, j = adapter, k = page callback, o = lifecycle, f = create, b = refreshData).
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

open class BannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs), DefaultLifecycleObserver {

    /** The options: e = page margin, f/g = left/right reveal width, h = page style, i = page scale, k = round corner. */
    class BannerOptions {
        @JvmField var e = 0
        @JvmField var f = 0
        @JvmField var g = 0
        @JvmField var h = 0
        @JvmField var i = 0.85f
        @JvmField var k = 0
        @JvmField var scrollDuration = 0
    }

    /** Holds the options (field a, also given by a()). */
    class BannerManager {
        @JvmField val a = BannerOptions()
        fun a(): BannerOptions = a
    }

    private val viewPager = ViewPager2(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    @JvmField val h = BannerManager()

    /** The page adapter. */
    var j: RecyclerView.Adapter<*>? = null

    /** The page-change callback set by field. */
    var k: ViewPager2.OnPageChangeCallback? = null
        set(value) {
            field?.let { viewPager.unregisterOnPageChangeCallback(it) }
            field = value
            value?.let { viewPager.registerOnPageChangeCallback(it) }
        }

    /** The lifecycle this pager follows. */
    var o: Lifecycle? = null

    /** The pages' data. */
    var data: List<Any?>? = null
        private set

    val currentItem: Int get() = viewPager.currentItem

    fun setCurrentItem(item: Int) { viewPager.setCurrentItem(item, true) }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager {
        viewPager.registerOnPageChangeCallback(callback)
        return this
    }

    fun setPageMargin(margin: Int): BannerViewPager { h.a.e = margin; return this }
    fun setScrollDuration(duration: Int): BannerViewPager { h.a.scrollDuration = duration; return this }
    fun setRevealWidth(width: Int): BannerViewPager { h.a.f = width; h.a.g = width; return this }
    fun setPageStyle(style: Int, scale: Float): BannerViewPager { h.a.h = style; h.a.i = scale; return this }
    fun setAdapter(adapter: RecyclerView.Adapter<*>): BannerViewPager { j = adapter; return this }
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager {
        o = lifecycle
        lifecycle.addObserver(this)
        return this
    }

    /** Applies the options, attaches the adapter and shows [list]. */
    fun create(list: List<Any?>?) {
        val options = h.a
        val inner = viewPager.getChildAt(0) as RecyclerView
        inner.setPadding(options.f + options.e, 0, options.g + options.e, 0)
        inner.clipToPadding = false
        if (options.h != 0) {
            viewPager.setPageTransformer { page, position ->
                page.scaleY = options.i + (1 - options.i) * (1 - abs(position).coerceAtMost(1f))
            }
        }
        viewPager.adapter = j
        refreshData(list)
    }

    fun f(list: List<Any?>?) = create(list)

    /** Replaces the data and redraws the pages. */
    fun refreshData(list: List<Any?>?) {
        data = list
        j?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun b(pager: BannerViewPager, list: List<*>) = pager.refreshData(list)
    }
}
