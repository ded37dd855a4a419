/*
 * Removes a song from the fragment's MV list by clearing its like or download flag. When
 * deleteFile is set, it also deletes the matching file in the MV directory. The song is then saved
 * through downloadDao.
 */
package app.ui.handlers

import app.storage.DownloadPaths
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.frag.PlayListMvsFragment
import java.io.File

class MvFileDeleter(
    private val fragment: PlayListMvsFragment,
    private val entity: SongEntity,
    private val deleteFile: Boolean
) {
    fun delete() {
        val song: SongEntity = entity
        if (fragment.isLike) {
            song.isLikeMv = false
        } else {
            song.isDownloadMv = false
        }

        if (deleteFile) {
            val dir = File(DownloadPaths.mvDir)
            if (dir.exists()) {
                // Only the first file whose name starts with the song's uniqueId is removed.
                val mvFile = dir.listFiles()?.find {
                    it.name.startsWith(song.uniqueId)
                }
                if (mvFile?.exists() == true) {
                    mvFile.delete()
                }
            }
            // Cleared even when no file was found, so a liked MV removed with deleteFile loses
            // both flags.
            song.isDownloadMv = false
        }

        MusicDatabase.downloadDao().update(song)
    }
}
