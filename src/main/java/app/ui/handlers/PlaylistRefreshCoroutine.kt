package app.ui.handlers

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.PlayListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes one playlist row after its songs changed: the cover follows its new first song, then
 * the row is redrawn.
 */
class PlaylistRefreshCoroutine(
    private val fragment: PlayListFragment,
    private val playlist: CustomPlaylist,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.fillRecently(playlist)
        val position = fragment.playlistAdapter.models.indexOf(playlist)
        if (position >= 0) fragment.playlistAdapter.notifyItemChanged(position)
    }
}
