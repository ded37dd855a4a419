/*
 * Shows the scroll-to-top layout once the vertical scroll reaches the activity's topOffset value
 * and hides it below that value. The threshold is read on every scroll event, so a scrollY equal
 * to topOffset counts as shown.
 */
package app.ui.callbacks

import android.view.View
import com.music.player.databinding.ActivityDiscoveryArtistInfoBinding
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.act.DiscoveryArtistInfoActivity

internal class DiscoveryScrollListener(
    private val activity: DiscoveryArtistInfoActivity,
    private val binding: ActivityDiscoveryArtistInfoBinding
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        binding.scrollTopLayout.apply {
            if (scrollY < activity.topOffset.value) {
                hide()
            } else {
                show()
            }
        }
    }
}
