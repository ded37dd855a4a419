/*
 * Observer that refreshes the albums section of the local screen from a sorted map. It sets the
 * section title with a count and an open-all action, then shows at most ten entries in a
 * horizontal list. The adapter is built once and cached on the fragment as searchAdapter, and
 * later calls only replace its models.
 */
package app.ui.handlers

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.music.player.databinding.FragmentLocalBinding
import com.music.player.ui.frag.LocalFragment
import com.tunecho.music.R
import java.util.SortedMap

class LocalAlbumsUpdater(
    private val binding: FragmentLocalBinding,
    private val fragment: LocalFragment
) : Function1<SortedMap<*, *>?, Unit> {
    override fun invoke(map: SortedMap<*, *>?) {
        // Null and empty maps both give an empty list, which shows the plain title with no count.
        val albums = if (map == null || map.isEmpty()) listOf<Any?>() else map.toList()
        binding.albumTitle.setTitleWithAction(
            if (albums.isEmpty()) fragment.getString(R.string.albums) else fragment.getString(R.string.albums_d, albums.size),
            OpenAllAlbumsAction(fragment)
        )
        // With 25 map entries, the title shows 25 while the row gets only the first 10 entries in
        // key order.
        val list = albums.take(10)
        val searchAdapter = fragment.searchAdapter
        // The first call sets up the layout manager and adapter; reusing the cached adapter avoids
        // setting up the RecyclerView again.
        if (searchAdapter != null) {
            searchAdapter.models = list
        } else {
            val albumRv = binding.albumRv
            albumRv.linear(RecyclerView.HORIZONTAL)
            val adapter = albumRv.setup(LocalListSetup(fragment))
            fragment.searchAdapter = adapter
            adapter.models = list
        }
        binding.albumTitle.binding.tvAll.isVisible = true
    }
}
