/*
 * Shows a sorted map of artist groups by writing the group count into the header, then either
 * showing the empty state or filling the list and showing content.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityAllArtistsBinding
import com.music.player.ui.act.AllArtistsActivity
import com.tunecho.music.R
import java.util.SortedMap

class AllArtistsUpdater(private val binding: ActivityAllArtistsBinding, private val activity: AllArtistsActivity) : (SortedMap<*, *>) -> Unit {
    override fun invoke(groups: SortedMap<*, *>) {
        binding.tvSingers.text = activity.getString(R.string.d_singers, groups.size)
        if (groups.isEmpty()) {
            binding.state.showEmpty()
        } else {
            s8.b_2.D(binding.rv, 3, 14)
            // toList turns the sorted map into key-value pairs in key order, so the list follows
            // the map's sorting.
            s8.b_2.N(binding.rv, AllArtistsSetup(activity)).n(groups.toList())
            binding.state.showContent()
        }
    }
}
