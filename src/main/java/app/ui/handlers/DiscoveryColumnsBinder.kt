/*
 * Splits the discovery summaries into pairs and installs touch and scroll listeners on the scroll
 * view. Both listeners share that paired list when they load more rows.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.ui.frag.DiscoveryFragment
import com.torsanix.innertube.pages.SearchSummary

class DiscoveryColumnsBinder(
    val binding: FragmentDiscoveryBinding,
    val fragment: DiscoveryFragment
) : (List<SearchSummary>?) -> Unit
{
    override fun invoke(list: List<SearchSummary>?)
    {
        // A null list throws here; five summaries become [[a,b],[c,d],[e]].
        val items = list!!.chunked(2)
        val binding = binding
        val fragment = fragment

        binding.scrollView.setOnTouchListener(
                DiscoveryTouchListener2(binding, fragment, items)
        )
        binding.scrollView.setOnScrollChangeListener(
                DiscoveryScrollListener(binding, fragment, items)
        )
    }
}
