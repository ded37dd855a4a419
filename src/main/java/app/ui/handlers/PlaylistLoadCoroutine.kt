/*
 * Pushes loaded playlists into both the view model and the playlist adapter, and reveals the
 * playlist heading when at least one playlist exists.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.visible
import com.music.player.ui.frag.PlayListFragment
import kotlinx.coroutines.CoroutineScope

class PlaylistLoadCoroutine(
    private val playListFragment: PlayListFragment,
    private val playlists: List<CustomPlaylist>,
    private val binding: FragmentPlayListBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val freshPlaylists = playlists
        
        playListFragment.viewModel.completedList(freshPlaylists)
        playListFragment.playlistAdapter.models = freshPlaylists
        
        // The heading is only ever shown here, never hidden, so an empty list leaves its
        // visibility as it was.
        if (freshPlaylists.isNotEmpty()) {
            binding.tvMyPlaylist.visible()
        }
    }
}
