package app.ui.callbacks

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * For each chosen library playlist (its id is the row's ytMediaId): a copy already stored is noted
 * in storedPlaylists, and the playlist is fetched again into playlists (updating the stored copy).
 * Returns when every fetch has ended.
 */
suspend fun importPlaylistLookupCoroutine(
    songs: List<SongEntity>,
    storedPlaylists: MutableList<CustomPlaylist>,
    playlists: MutableList<CustomPlaylist>,
) = coroutineScope {
    for (song in songs) {
        val id = song.ytMediaId ?: continue
        val stored = MusicDatabase.historyDao().getByName(id)
        if (stored != null) storedPlaylists += stored
        launch { importPlaylistFetchCoroutine(id, stored, playlists) }
    }
}
