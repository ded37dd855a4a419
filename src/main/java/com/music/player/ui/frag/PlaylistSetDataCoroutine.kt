/*
 * Delivers a loaded list of custom playlists. It hands the list to the view model, then to the
 * adapter of the tab named by tabType.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.CustomPlaylist

class PlaylistSetDataCoroutine(
    private val fragment: PlayListFragment,
    private val list: List<CustomPlaylist>,
    private val tabType: Int,
) {
    suspend operator fun invoke() {
        fragment.apply {
            viewModel.completedList(list)

            // Values 1 to 4 select playlists, albums, artists and imported; any other tabType
            // updates no adapter, though the view model still got the list.
            when (tabType) {
                1 -> playlistsAdapter.value.n(list)
                2 -> albumsAdapter.value.n(list)
                3 -> artistsAdapter.value.n(list)
                4 -> importedAdapter.value.n(list)
            }
        }
    }
}
