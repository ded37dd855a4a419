/*
 * Shows or hides the imported-playlist title and list depending on whether the observed list has
 * entries, then submits it to the fragment's adapter.
 */
package app.ui.handlers

import android.view.View
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.DiscoveryFragment

class ImportedPlaylistObserver(
    private val discoveryBinding: FragmentDiscoveryBinding,
    private val fragment: DiscoveryFragment
) : (List<CustomPlaylist>?) -> Unit {
    override fun invoke(list: List<CustomPlaylist>?) {
        // Null and empty both count as no playlists, so both views are hidden.
        val hasPlaylists = list?.isNotEmpty() == true
        discoveryBinding.tvImportedPlaylist.visibility =
            if (hasPlaylists) View.VISIBLE else View.GONE
        discoveryBinding.rvImportedPlaylist.visibility =
            if (hasPlaylists) View.VISIBLE else View.GONE
        fragment.importedPlaylistAdapter.n(if (hasPlaylists) {
            // Extra trailing entry marked with -100
            list!!.toMutableList().apply { add(CustomPlaylist(type = -100)) }
        } else {
            // Here the list is null or empty and is passed on unchanged, with no trailing entry.
            list
        })
    }
}
