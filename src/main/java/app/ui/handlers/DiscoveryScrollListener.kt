/*
 * Handles scrolling on the discovery page: it measures how much content lies below the viewport
 * and appends rows near the end. It also stores the offset for the touch listener and restores the
 * tab bar at the top.
 */
package app.ui.handlers

import com.torsanix.innertube.pages.SearchSummary
import android.view.View
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.ui.frag.DiscoveryFragment

class DiscoveryScrollListener(
    val binding: FragmentDiscoveryBinding,
    val fragment: DiscoveryFragment,
    val items: List<List<SearchSummary>>
) : View.OnScrollChangeListener
{
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    )
    {
        val binding = binding
        val fragment = fragment
        val items = items

        with (binding.scrollView)
        {
            val target = getChildAt(0).bottom
            val delta = (height + scrollY)
            // Remaining distance below the viewport, e.g. child bottom 3000 minus (height 1000 +
            // scrollY 1800) gives 200.
            val result = target - delta

            // Load more once the remaining scroll distance drops to the threshold
            if (result <= fragment.pageSize)
            {
                DiscoveryFragment.appendDiscoveryList(binding, fragment, items)
            }
        }
        // DiscoveryTouchListener2 reads this stored offset instead of the live scroll position.
        fragment.navState = scrollY

        if (scrollY == 0)
        {
            binding.tabNavBar.visibility = View.VISIBLE
            fragment.updateSearchButtonVisibility(binding)
        }
    }
}
