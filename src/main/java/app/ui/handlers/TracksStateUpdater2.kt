package app.ui.handlers

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.music.player.databinding.FragmentTracksBinding
import java.util.SortedMap

/** The artist results: each artist and its songs become one row, in key order; none shows the empty state. */
class TracksStateUpdater2(
    private val adapter: BindingAdapter,
    private val binding: FragmentTracksBinding
) : Observer<SortedMap<*, *>?> {

    override fun onChanged(value: SortedMap<*, *>?) {
        // Null and empty maps both show the empty state; the adapter keeps its previous models.
        if (value.isNullOrEmpty()) {
            binding.state.showEmpty(null)
        } else {
            adapter.models = value.toList()
            binding.state.showContent(null)
        }
    }
}
