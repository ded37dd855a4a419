/*
 * Handles touches on the discovery scroll view: it repeats the near-end check using the offset
 * last stored by the scroll listener, then forwards the event to the fragment's touch handling.
 */
package app.ui.handlers

import com.torsanix.innertube.pages.SearchSummary
import android.view.MotionEvent
import android.view.View
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.ui.frag.DiscoveryFragment

class DiscoveryTouchListener2(
    val binding: FragmentDiscoveryBinding,
    val fragment: DiscoveryFragment,
    val items: List<List<SearchSummary>>
) : View.OnTouchListener
{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean
    {
        val binding = binding
        val fragment = fragment
        val items = items

        // Load more once the remaining scroll distance drops to the threshold
        val scrollView = binding.scrollView
        if (scrollView.getChildAt(0).bottom - (scrollView.height +
                    fragment.navState) <=
            fragment.pageSize
        )
        {
            DiscoveryFragment.appendDiscoveryList(binding, fragment, items)
        }

        // A null event throws here.
        with(fragment) { binding.handleTouchEvent(event!!) }

        // Returning false leaves the event unconsumed, so the scroll view still scrolls.
        return false
    }
}
