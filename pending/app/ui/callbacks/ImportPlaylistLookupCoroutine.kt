package app.ui.callbacks

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.importPlaylistLookupCoroutine(
    songs: List<SongEntity>, newPlaylists: MutableList<CustomPlaylist>, playlists: MutableList<CustomPlaylist>
) {
    for (entity in songs) {
        // A null ytMediaId becomes an empty id that is still looked up and fetched.
        val id = entity.ytMediaId ?: ""
        val dao = MusicDatabase.historyDao()
        val playlist = dao.getPlaylistByYtId(id)
        if (playlist != null) {
            // Counts stored matches for the caller's "already imported" check.
            newPlaylists += playlist
        }
        // Fetches run concurrently, one per song, as children of the receiver scope.
        launch {
            importPlaylistFetchCoroutine(id, playlist, playlists)
        }
    }
}
