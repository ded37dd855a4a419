/*
 * Sizes and spaces each hit-track cell as it is bound in a grid of the given span count. Width is
 * the screen width minus a fixed inset, and margins depend on whether the item falls in the last
 * span-count positions.
 */
package app.ui.handlers

import android.view.ViewGroup
import androidx.activity.ContextHolder
import androidx.fragment.app.DisplayUnits
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemHitTrackBinding

class TrackItemLayoutBinder(
    private val adapter: BindingAdapter,
    private val spanCount: Int
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(adaptItem: BindingAdapter.BindingViewHolder) {
        val cellBinding = adaptItem.getBinding<ItemHitTrackBinding>()
        
        val finalItemIndex = adapter.modelCount - 1
        val currentVerticalIndex = adaptItem.modelPosition
        
        val mediaContainer = cellBinding.item
        val layoutParameters = mediaContainer.layoutParams as ViewGroup.MarginLayoutParams
        
        // Only the final item subtracts the smaller 22 value instead of 50, so it ends up wider
        // than the others.
        if (currentVerticalIndex < finalItemIndex) {
            layoutParameters.width = ContextHolder.appContext().resources.displayMetrics.widthPixels - DisplayUnits.toPx(1, 50).toInt()
        } else {
            layoutParameters.width = ContextHolder.appContext().resources.displayMetrics.widthPixels - DisplayUnits.toPx(1, 22).toInt()
        }
        mediaContainer.layoutParams = layoutParameters
        
        // items of the last column get an end margin
        val isLastColumn = currentVerticalIndex in (finalItemIndex - (spanCount - 1))..finalItemIndex
        
        if (isLastColumn) {
            val horizontalMargin = DisplayUnits.toPx(1, 20).toInt()
            // Every margin is written in both branches so a recycled view never keeps margins from
            // a previous position.
            layoutParameters.marginStart = 0
            layoutParameters.topMargin = 0
            layoutParameters.marginEnd = horizontalMargin
            layoutParameters.bottomMargin = 0
        } else {
            layoutParameters.marginStart = 0
            layoutParameters.topMargin = 0
            layoutParameters.marginEnd = 0
            layoutParameters.bottomMargin = 0
        }
        mediaContainer.layoutParams = layoutParameters
    }
}
