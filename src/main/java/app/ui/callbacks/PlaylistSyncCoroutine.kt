/*
 * Pulls a playlist's remote copy and merges it locally: new songs are inserted through the
 * download DAO, the stored id list and thumbnail are replaced by the response's, and a success
 * toast shows on the main thread. When the fetch fails, only the progress bar is hidden, which
 * happens either way.
 */
package app.ui.callbacks

import app.account.AccountManager
import util.toast
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.gone
import com.music.player.power.toSongEntity
import com.music.player.ui.act.PlayListInfoActivity
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlaylistSyncCoroutine(activity: PlayListInfoActivity, binding: ActivityPlayListInfoBinding) {
    // Throws if the activity has no playlist.
    val playlist = activity.playlist!!
    val ytId = playlist.ytId ?: ""
    val response = AccountManager.fetchPlaylist(ytId, false).getOrNull()
    if (response != null) {
        // Map all songs to local SongEntity
        val allSongEntities = response.songs.map { it.toSongEntity() }

        // Find songs missing from the playlist's stored song list
        val newSongs = allSongEntities.filter {
            val existingIds = playlist.songs
            // If the stored list is null, no song counts as new; with stored a, b and a response
            // of a, b, c, only c is inserted.
            existingIds != null && !existingIds.contains(it.uniqueId)
        }
        if (newSongs.isNotEmpty()) {
            MusicDatabase.getDownloadDao().insertAll(newSongs)
        }

        // Update playlist with the unique IDs from the fresh response
        playlist.songs = ArrayList(allSongEntities.map { it.uniqueId })
        playlist.thumbnail = response.playlist.thumbnail
        MusicDatabase.getHistoryDao().update(playlist)

        withContext(Dispatchers.Main) {
            activity.toast(R.string.renewed_successfully)
        }
    }
    withContext(Dispatchers.Main) {
        gone(binding.renewProgressBar)
    }
}
