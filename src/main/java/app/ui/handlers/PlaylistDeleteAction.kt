/*
 * Handles deleting a playlist from its more dialog. It finds downloaded files that match the
 * playlist's songs, offers file removal only when some match, then closes the more dialog.
 */
package app.ui.handlers

import app.storage.DownloadPaths
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.DeletePlaylistDialog
import com.music.player.ui.widget.MoreDialog
import com.tunecho.music.R
import java.io.File

class PlaylistDeleteAction(
    private val playlist: CustomPlaylist,
    private val fragment: PlayListFragment,
    private val dialog: MoreDialog
) : () -> Unit {
    override fun invoke() {
        val downloadDir = File(DownloadPaths.dirPath)
        val downloadedFiles = if (downloadDir.exists()) {
            // A file name matches when it contains any of the playlist's song entries as a
            // substring; null songs match nothing, and an unreadable folder gives null.
            downloadDir.list()?.filter { fileName ->
                playlist.songs?.any { song -> fileName.contains(song) } == true
            }
        } else null
        DeletePlaylistDialog(
            fragment.requireContext(),
            R.string.are_you_sure_you_want_to_delete_this_playlist,
            !downloadedFiles.isNullOrEmpty(),
            DeletePlaylistConfirm(fragment, downloadedFiles, downloadDir, playlist)
        ).showPopupWindow()
        dialog.dismiss()
    }
}
