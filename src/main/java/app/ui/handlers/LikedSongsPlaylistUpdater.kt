/*
 * Rebuilds the first playlist in the playlist fragment from the liked songs of a song list, sorted
 * by the saved like-sort rule. It then launches a refresh of that playlist.
 */
package app.ui.handlers

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.launchTask
import com.music.player.power.sortSongs
import com.music.player.ui.frag.PlayListFragment

class LikedSongsPlaylistUpdater(private val playListFragment: PlayListFragment) : (List<SongEntity>?) -> Unit {
    override fun invoke(albumsList: List<SongEntity>?) {
        // A null input list gives null here, which orEmpty turns into an empty list before
        // sorting.
        val filteredSongs = albumsList?.filter(SongEntity::isLikeSong)?.let { ArrayList(it) }
        @Suppress("UNCHECKED_CAST")
        val playlistItems = playListFragment.playlistAdapter.models as? List<CustomPlaylist>
        // With a null or empty model list nothing is updated and no refresh is launched.
        val focusedList = playlistItems?.getOrNull(0) ?: return
        
        val songIds = sortSongs(ConfigPreferences.likeSortRule, filteredSongs.orEmpty())
            ?.toMutableList()
            ?.map { it.uniqueId }
            
        // No liked songs gives songs = null rather than an empty list.
        focusedList.songs = if (songIds.isNullOrEmpty()) null else ArrayList(songIds)
        
        playListFragment.launchTask(
            block = PlaylistRefreshCoroutine(playListFragment, focusedList, null)
        )
    }
}
