/*
 * Fetches one playlist by id, saves its songs to the download table, and appends a result to
 * playlists. The result is either the stored copy, updated in place, or a new CustomPlaylist. A
 * failed fetch returns before anything is added.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.toSongEntity

suspend fun importPlaylistFetchCoroutine(id: String, playlist: CustomPlaylist?, playlists: MutableList<CustomPlaylist>) {
    val page = AccountManager.getPlaylist(id, false).getOrNull() ?: return
    val songs = page.songs.map { it.toSongEntity() }
    val downloadDao = MusicDatabase.downloadDao()
    downloadDao.insertAll(songs)
    // The stored object itself is changed, so the instance the lookup noted also carries the new
    // title, songs and thumbnail.
    val p = if (playlist != null) {
        playlist.apply {
            name = page.playlist.title
            time = System.currentTimeMillis()
            // Song ids keep the order the page returned them in.
            this.songs = ArrayList(songs.map { it.uniqueId })
            ytId = page.playlist.id
            thumbnail = page.playlist.thumbnail
        }
    } else {
        CustomPlaylist(
            0, page.playlist.title, System.currentTimeMillis(), ArrayList(songs.map { it.uniqueId }),
            page.playlist.id, page.playlist.thumbnail, 4
        )
    }
    // Concurrent fetches each append here, so the list order follows completion, not input order.
    playlists += p
}
