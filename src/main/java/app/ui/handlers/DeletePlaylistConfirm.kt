/*
 * Forwards the delete dialog's answer on removing music files to the fragment's view model,
 * together with the captured downloaded file names, download folder and playlist.
 */
package app.ui.handlers

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.PlayListFragment
import java.io.File

class DeletePlaylistConfirm(
    private val fragment: PlayListFragment,
    private val downloadedFiles: List<String>?,
    private val downloadDir: File,
    private val playlist: CustomPlaylist
) : (Boolean) -> Unit {
    override fun invoke(deleteMusicFile: Boolean) {
        val viewModel = fragment.viewModel
        val item = playlist
        viewModel.deletePlaylist(deleteMusicFile, downloadedFiles, downloadDir, item)
    }
}
