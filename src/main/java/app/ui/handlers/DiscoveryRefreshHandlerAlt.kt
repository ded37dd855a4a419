/*
 * Same as DiscoveryRefreshHandler: the summary list is ignored and each call only refreshes
 * section visibility through the fragment and its binding.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentDiscoveryBinding
import com.torsanix.innertube.pages.SearchSummary
import com.music.player.ui.frag.DiscoveryFragment
import kotlin.jvm.internal.Lambda

class DiscoveryRefreshHandlerAlt(val binding: FragmentDiscoveryBinding, val fragment: DiscoveryFragment): Lambda<Unit>(1), (List<SearchSummary>) -> Unit {
  override fun invoke(list: List<SearchSummary>) { fragment.updateSectionVisibility(binding) }
}
