package app.ui.handlers

import android.view.View
import com.music.player.databinding.FragmentLocalBinding
import com.music.player.ui.frag.LocalFragment
import com.tunecho.music.R
import java.util.SortedMap

class LocalArtistsBinder(
    private val binding: FragmentLocalBinding,
    private val fragment: LocalFragment
) : (SortedMap<*, *>?) -> Unit {
    override fun invoke(artists: SortedMap<*, *>?) {
        // Null and empty maps both give an empty list; otherwise the entries keep the map's sorted
        // key order, each as the artist name and its songs (the row model the adapter registers).
        val artistsList = if (artists.isNullOrEmpty()) emptyList() else artists.map { it.key.toString() to it.value }
        
        binding.artistTitle.setTitleWithAction(
            if (artistsList.isEmpty()) {
                fragment.getString(R.string.singers)
            } else {
                // The title counts every entry, even though at most ten are shown below it.
                fragment.getString(R.string.singers_d, artistsList.size)
            },
            OpenAllArtistsAction(fragment)
        )
        
        val artistItems = artistsList.take(10)
        
        val adapter = fragment.adapter
        // The adapter is created only on the first emission and is reused after that.
        if (adapter != null) {
            adapter.n(artistItems)
        } else {
            val artistRv = binding.artistRv
            s8.b_2.G(artistRv, 14)
            val newAdapter = s8.b_2.N(artistRv, LocalAdapterSetup(fragment))
            fragment.adapter = newAdapter
            newAdapter.n(artistItems)
        }
        // The all-link stays visible even when there are no artists.
        binding.artistTitle.binding.tvAll.visibility = View.VISIBLE
    }
}
