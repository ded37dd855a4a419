package com.music.player.ui.frag

import com.music.player.datum.bean.CustomPlaylist
import kotlinx.coroutines.CoroutineScope

/**
 * Completes the playlists of one type (songs resolved and sorted, first song's cover) and shows
 * them in that type's list: 4 imported, 2 artists, 1 playlists, 3 albums.
 */
class PlayListSetDataCoroutine(
    private val fragment: PlayListFragment,
    private val list: List<*>,
    private val type: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val playlists = list.filterIsInstance<CustomPlaylist>()
        fragment.viewModel.completedList(playlists)
        val adapter = when (type) {
            4 -> fragment.importedAdapter
            2 -> fragment.artistsAdapter
            1 -> fragment.playlistsAdapter
            else -> fragment.albumsAdapter
        }
        adapter.value.models = playlists
    }
}
