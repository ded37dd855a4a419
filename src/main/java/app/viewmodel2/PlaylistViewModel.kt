/*
 * Resolves CustomPlaylist song ids into SongEntity records on the IO dispatcher, checking two
 * databases. completedList rewrites each playlist's songs in place, keeping only ids that resolve
 * and putting them in the configured sort order, and then sets recentlySongEntity from the new
 * first id. deletePlaylist runs in viewModelScope and can remove song files and download records
 * before removing the playlist's history entry. The two lookups check the databases in opposite
 * order.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.datum.db.PlaylistMusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongEntities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PlaylistViewModel : ViewModel() {

    val selectType = MutableLiveData(0)

    // Rebuilds each playlist's song list from the entries found in MusicDatabase or PlaylistMusicDatabase,
    // sorted by the configured order
    suspend fun completedList(list: List<CustomPlaylist>) {
        withContext(Dispatchers.IO) {
            list.forEach { playlist ->
                val completedSongList: MutableList<SongEntity> = mutableListOf()
                // A null song list counts as empty, and ids found in neither database are dropped.
                // For example, [a, b, c] with b missing becomes the sorted [a, c].
                for (songId in playlist.songs ?: listOf()) {
                    var songEntity =
                        MusicDatabase.getInstance().downloadDao().findById(songId)
                    if (songEntity == null) {
                        songEntity = PlaylistMusicDatabase.getInstance().playlistDao()
                            .findById(songId)
                    }
                    songEntity?.let { completedSongList.add(it) }
                }

                val sortedSongList = sortSongEntities(
                    ConfigPreferences.playlistInfoSortRule,
                    completedSongList,
                )
                // If sortSongEntities returns null, the playlist's songs become an empty list.
                val playlistSongs = sortedSongList?.toMutableList() ?: mutableListOf()
                playlist.songs = ArrayList(playlistSongs.map { it.uniqueId })

                // This runs after songs is replaced, so the recent entry is the first song after
                // sorting.
                fillRecently(playlist)
            }
        }
    }

    fun deletePlaylist(
        deleteMusicFile: Boolean,
        songs: List<String>?,
        musicFilesDir: File,
        playlist: CustomPlaylist,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (deleteMusicFile) {
                songs?.forEach { songId ->
                    val file = File("${musicFilesDir.absolutePath}${File.separator}$songId")
                    if (file.exists()) {
                        val result = file.delete()
                        // After each successful file delete, download records are removed for
                        // every id in playlist.songs, not only the id just deleted.
                        if (result && playlist.songs != null && playlist.songs!!.isNotEmpty()) {
                            playlist.songs!!.forEach {
                                MusicDatabase.getInstance().downloadDao().deleteByUniqueId(it)
                            }
                        }
                    }
                }
            }
            // Deleted from historyDao whether or not any files were deleted.
            MusicDatabase.getInstance().historyDao().delete(playlist)
        }
    }

    /**
     * The playlist database is checked first, then the download database, and recentlySongEntity
     * is set to null if neither has the id. When songs is null or empty, the function returns null
     * and leaves recentlySongEntity unchanged; otherwise it returns Unit.
     */
    suspend fun fillRecently(value: CustomPlaylist) = withContext(Dispatchers.IO) {
        val songId = value.songs?.firstOrNull() ?: return@withContext null
        var info =
            PlaylistMusicDatabase.getInstance().playlistDao().findById(songId)
        if (info == null) {
            info = MusicDatabase.getInstance().downloadDao().findById(songId)
        }
        value.recentlySongEntity = info
        Unit
    }
}
