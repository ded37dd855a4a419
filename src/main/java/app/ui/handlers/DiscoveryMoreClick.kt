/*
 * Shows the more-options popup for the tapped song in the discovery list, using the fragment's
 * activity callback as the popup's host.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.DiscoveryFragment
import com.music.player.ui.widget.SongMoreDialog

class DiscoveryMoreClick(private val discoveryFragment: DiscoveryFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(adaptItem: BindingAdapter.BindingViewHolder, index: Int) {
        val song = adaptItem.getModel<SongEntity>()
        val adBaseActivity = discoveryFragment.activityCallback
        
        // Taps do nothing while the fragment's activity callback is null.
        if (adBaseActivity != null) {
            SongMoreDialog(adBaseActivity, song).run {
                showPopupWindow()
            }
        }
    }
}
