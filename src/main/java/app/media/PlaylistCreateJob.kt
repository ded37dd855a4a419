/*
 * Creates a custom playlist from the dialog's name, seeding it with the dialog's song when one is
 * set, then reports the outcome on the main thread.
 */
package app.media

import com.music.player.databinding.DialogControlPlaylistBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.widget.PlaylistControlDialog
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.showToast

internal suspend fun createPlaylistJob(
    dialog: PlaylistControlDialog,
    playlistName: String,
    binding: DialogControlPlaylistBinding
) {
    val customPlaylistDao = MusicDatabase.historyDao()

    var songId = dialog.songEntity?.uniqueId
    // The song is stored through downloadDao first, if it is missing there, so the playlist never
    // refers to an unsaved song.
    if (!songId.isNullOrEmpty()) {
        val songDao = MusicDatabase.downloadDao()
        val song = songDao.getSongByUniqueId(songId)
        if (song == null) {
            songDao.upsert(dialog.songEntity!!)
        }
    }
    // A null or empty uniqueId gives null songs, so the playlist starts empty; otherwise it holds
    // just that one id.
    val id = songId?.takeIf { it.isNotEmpty() }
        ?.let { arrayListOf(it) }

    val ret = customPlaylistDao.insert(
        CustomPlaylist(
            name = playlistName, time = System.currentTimeMillis(), songs = id
        )
    )
    // The database work above runs on the caller's context; view updates, toasts and dismissal
    // need the main thread.
    withContext(Dispatchers.Main) {
        // A positive insert result counts as success; zero or below keeps the dialog open and
        // shows the failure toast instead.
        if (ret > 0) {
            binding.etInput.setText("")
            dialog.context?.let { it.showToast(it.getString(R.string.added_to_playlist)) }
            dialog.dismiss()
            dialog.onConfirm?.invoke()
        } else {
            dialog.context?.let { it.showToast(it.getString(R.string.failed_to_add_song_list)) }
        }
    }
}
