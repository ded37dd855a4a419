/*
 * Dismisses the more-options menu and shows a delete confirmation dialog for the song;
 * entity.isDownloadMv is passed to the dialog, and its callback receives whether the file should
 * be deleted too. On confirm, an IO task clears the MV like flag. When file deletion was chosen,
 * it also removes a matching file from the MV download directory and clears isDownloadMv. It then
 * writes the entity back through the download DAO. The entity is changed on the IO thread.
 */
package app.media

import app.storage.DownloadPaths
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.launchTask
import com.music.player.ui.widget.DeletePlaylistDialog
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.QuickSearchDialog
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * 删除歌曲
 */
class DeleteSongAction(
    private val entity: SongEntity,
    private val moreDialog: MoreVerticalDialog,
    private val searchDialog: QuickSearchDialog
) :
    Function0<Unit> {

    override fun invoke() {
        moreDialog.dismiss()
        val deleteDialog =
            DeletePlaylistDialog(
                searchDialog.context,
                R.string.are_you_sure_you_want_to_delete,
                entity.isDownloadMv
            ) { deleteFile ->
                searchDialog.context.launchTask(Dispatchers.IO) {
                    entity.isLikeMv = false
                    if (deleteFile) {
                        val dir = File(DownloadPaths.mvDownloadDir)
                        if (dir.exists()) {
                            // listFiles returns null on an I/O error, so the safe call skips
                            // deletion instead of throwing.
                            val files = dir.listFiles()
                            val file = files?.firstOrNull {
                                // Only the first listed file whose name starts with the uniqueId
                                // is removed; listing order is unspecified, so with several
                                // matches the one chosen is arbitrary.
                                it.name.startsWith(entity.uniqueId)
                            }
                            if (file != null && file.exists()) {
                                file.delete()
                            }
                        }
                        // The flag is cleared even when no matching file was found.
                        entity.isDownloadMv = false
                    }
                    val downloadDao = MusicDatabase.getDownloadDao()
                    // The update runs whether or not the file was deleted, so the cleared like
                    // flag is always persisted.
                    downloadDao.update(entity)
                }
            }
        deleteDialog.showPopupWindow()
    }
}
