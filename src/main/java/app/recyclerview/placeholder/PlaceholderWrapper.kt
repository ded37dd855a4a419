/*
 * Captures the RecyclerView's current adapter once, at construction, and builds a
 * PlaceholderAdapter from the layout and config. Every config change redraws the whole placeholder
 * list. The wrapper never installs placeholderAdapter itself.
 */
package app.recyclerview.placeholder

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import v8.AdapterConfig
import v8.Restorable

/**
 * Keeps the RecyclerView's original adapter next to a placeholder adapter so the original can be restored.
 */
class PlaceholderWrapper(
    private val recyclerView: RecyclerView,
    @LayoutRes layoutResId: Int,
    config: AdapterConfig
) : Restorable {
    private val originalAdapter: Adapter<ViewHolder>?
    val placeholderAdapter: PlaceholderAdapter

    init {
        // This may be null. Any adapter set after construction is not captured, so restoreAdapter
        // brings back this one.
        originalAdapter = recyclerView.adapter
        placeholderAdapter = PlaceholderAdapter(layoutResId, config)
        config.changeListeners.add { placeholderAdapter.notifyDataSetChanged() }
    }

    override fun restoreAdapter() {
        recyclerView.adapter = originalAdapter
    }
}
