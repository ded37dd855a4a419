/*
 * Shows a fixed count of six identical rows. Each row is inflated from the given layout, wrapped
 * in a PlaceholderView built with the shared config, and prepared. Binding does nothing, so rows
 * never differ by position.
 */
package app.recyclerview.placeholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView.Adapter
import v8.AdapterConfig
import v8.PlaceholderView

class PlaceholderAdapter(
    @param:LayoutRes private val layoutResId: Int,
    private val config: AdapterConfig,
) : Adapter<PlaceholderViewHolder>() {

    private val itemCount: Int = 6

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        // Because inflate is called with attachToRoot false, the view usually has no parent. In
        // that case index is 0 and the remove and add steps are skipped.
        val viewGroup = view.parent as? ViewGroup
        val index = viewGroup?.indexOfChild(view) ?: 0
        val lp = view.layoutParams

        viewGroup?.removeView(view)
        val placeholderView = PlaceholderView(view, config)
        if (lp != null) {
            placeholderView.layoutParams = lp
        }
        viewGroup?.addView(placeholderView, index)

        // This line runs whether or not lp was null, so the wrapper always ends up with the
        // inflated view's params.
        placeholderView.layoutParams = view.layoutParams

        placeholderView.prepare()
        return PlaceholderViewHolder(placeholderView)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        return itemCount
    }
}
