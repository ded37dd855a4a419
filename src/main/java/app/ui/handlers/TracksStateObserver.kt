/*
 * Observer for the tracks screen. A non-empty sorted map becomes the adapter's models, and then
 * the state layout's g is called. A null or empty map calls h instead, leaving the models
 * unchanged.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.music.player.databinding.FragmentTracksBinding
import java.util.SortedMap

class TracksStateObserver(
    private val adapter: BindingAdapter,
    private val binding: FragmentTracksBinding
) : (SortedMap<*, *>?) -> Unit {

    override fun invoke(map: SortedMap<*, *>?) {
        val state: StateLayout = binding.state
        if (map == null || map.isEmpty()) {
            state.h(null)
        } else {
            val list = map.toList()
            adapter.models = list
            binding.state.g(null)
        }
    }
}
