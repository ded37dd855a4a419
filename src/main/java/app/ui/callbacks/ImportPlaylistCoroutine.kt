/*
 * Imports the chosen library playlists. It runs the lookup as a child job of scope and waits for
 * it, then compares the number fetched with the number already stored. If the counts match, an
 * error message is shown on the main thread. Otherwise every fetched playlist is written and the
 * activity goes back.
 */
package app.ui.callbacks

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.ImportPlaylistActivity
import com.music.player.ui.frag.PlayListFragment
import com.tunecho.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun importPlaylistCoroutine(scope: CoroutineScope, activity: ImportPlaylistActivity, songs: List<SongEntity>) {
    val newPlaylists = arrayListOf<CustomPlaylist>()
    val playlists = arrayListOf<CustomPlaylist>()
    val job = scope.launch {
        // The lookup fills newPlaylists with stored copies and playlists with fetched results, and
        // both lists are read only after join.
        importPlaylistLookupCoroutine(songs, newPlaylists, playlists)
    }
    job.join()
    // If no row had an id or every fetch failed, the import ends without any message.
    if (playlists.isEmpty()) return
    // as many playlists were fetched as were already stored
    val after = playlists.size == newPlaylists.size
    when {
        // For example, one chosen playlist that was already stored gives sizes 1 and 1, so the
        // singular message is shown.
        playlists.size == 1 && after -> withContext(Dispatchers.Main) {
            ImportPlaylistErrorCoroutine(activity, R.string.this_playlist_has_been_imported)
        }
        !after -> {
            val dao = MusicDatabase.historyDao()
            // For example, two fetched and one stored gives 2 against 1, so both fetched playlists
            // are passed to insertAll.
            dao.insertAll(playlists)
            // A null isPlaylist counts as false, so the fragment flag is left unset.
            if (activity.isPlaylist == true) {
                PlayListFragment.pendingRefresh2 = true
            }
            activity.onBackPressed()
        }
        else -> withContext(Dispatchers.Main) {
            ImportPlaylistErrorCoroutine(activity, R.string.these_playlists_have_been_imported)
        }
    }
}
