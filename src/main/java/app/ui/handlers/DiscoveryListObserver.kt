/*
 * Reacts to each new discovery list by asking the fragment to update section visibility on its
 * binding. The list's contents are not read.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.ui.frag.DiscoveryFragment

internal class DiscoveryListObserver(
    private val binding: FragmentDiscoveryBinding,
    private val fragment: DiscoveryFragment,
) : (List<*>) -> Unit {

    override fun invoke(dataList: List<*>) {
        fragment.updateSectionVisibility(binding)
    }
}
