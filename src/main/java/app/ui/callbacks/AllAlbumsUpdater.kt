/*
 * Fills the all-albums screen from a sorted album map: the subtitle always shows the map size, and
 * only a non-empty map is laid out as a two-column grid before the state layout is switched.
 */
package app.ui.callbacks

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.music.player.databinding.ActivityAllAlbumsBinding
import com.music.player.ui.act.AllAlbumsActivity
import com.tunecho.music.R
import java.util.SortedMap

class AllAlbumsUpdater(private val binding: ActivityAllAlbumsBinding, private val activity: AllAlbumsActivity) :
    kotlin.jvm.functions.Function1<SortedMap<*, *>, Unit> {
    override fun invoke(albums: SortedMap<*, *>) {
        val subtitle = activity.getString(R.string.d_albums, albums.size)
        binding.tvAlbums.text = subtitle

        if (albums.isEmpty()) {
            binding.state.h(null)
            return
        }

        binding.rv.apply {
            grid(2)
            setup(AllAlbumsAdapterSetup(activity)).also {
                // Each model is a key-value Pair, in the map's ascending key order.
                it.models = albums.toList()
            }
        }
        binding.state.g(null)
    }
}
