/*
 * Builds the list that AddPlaylistDialog shows. A "my liked" playlist is made from every song in
 * downloadDao and put in front of the given playlists. For each playlist, song ids are resolved to
 * entities, sorted, written back as ids, and the first song is kept as recentlySongEntity. All
 * database reads run on the caller's dispatcher. Only the final setItems switches to Main, so run
 * should be started off the main thread. The playlists passed in are mutated in place.
 */
package com.music.player.ui.widget

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.datum.db.PlaylistMusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongs
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistLoadingCoroutine(private val dialog: AddPlaylistDialog, private val playlists: List<CustomPlaylist>, private val callback: BaseRecyclerAdapter) {

    suspend fun run() {
        val allFavoriteSong = MusicDatabase.MusicDatabaseAccessor.downloadDao.allSongsList

        val ids2 = sortSongs(
            ConfigPreferences.likeSortRule, allFavoriteSong
        )?.map { it.uniqueId }
        // dialog.context must be non-null here, or the !! throws before any list is built.
        val playlistLike = CustomPlaylist(
            name = dialog.context!!.getString(R.string.my_liked),
            songs = ArrayList(ids2)
        )

        val itemList = mutableListOf(playlistLike)
        itemList.addAll(playlists)

        itemList.forEachIndexed { index, playlist ->
            // Songs are resolved from the music database first, then from the playlist database
            val ids = ArrayList<SongEntity>()
            // Ids found in neither database are dropped. For example, songs [a, b, c] where b is
            // unknown end up as [a, c] before sorting.
            playlist.songs?.mapNotNullTo(ids) {
                MusicDatabase.MusicDatabaseAccessor.downloadDao.getById(it)
                    ?: PlaylistMusicDatabase.PlaylistMusicDatabaseAccessor.songDao.getById(it)
            }
            // Index 0 is the liked playlist and uses likeSortRule. The others use
            // playlistInfoSortRule. A null sort result leaves the playlist with no songs.
            val songList = (sortSongs(
                    if(index == 0) ConfigPreferences.likeSortRule else ConfigPreferences.playlistInfoSortRule, ids
                )?.toMutableList() ?: mutableListOf()).map{ it.uniqueId }
            // This replaces the playlist's id list with the cleaned, sorted one, so unresolvable
            // ids are removed from the caller's objects too.
            playlist.songs = ArrayList(songList)
            val firstId = playlist.songs?.firstOrNull()
            if(firstId != null) {
                playlist.recentlySongEntity = PlaylistMusicDatabase.PlaylistMusicDatabaseAccessor.songDao.getById(firstId)
                    ?: MusicDatabase.MusicDatabaseAccessor.downloadDao.getById(firstId)
            }
        }

        // The adapter is only touched on the main thread, after every playlist has been processed.
        withContext(Dispatchers.Main) {
            callback.setItems(itemList)
            return@withContext
        }
    }
}
