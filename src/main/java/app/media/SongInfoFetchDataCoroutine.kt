package app.media

import android.media.MediaMetadataRetriever
import com.music.player.databinding.DialogSongInfoBinding
import com.music.player.power.formatTime
import com.music.player.ui.widget.SongInfoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Reads the details of the file the song info dialog shows (its title holds the path): the size
 * on disk and the media duration, then shows them; a missing file or unreadable media leaves that
 * row hidden.
 */
class SongInfoFetchDataCoroutine(
    private val binding: DialogSongInfoBinding,
    private val dialog: SongInfoDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(dialog.title)
        val size = if (file.isFile) file.length() else 0L
        val durationMs = try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            0L
        }
        withContext(Dispatchers.Main) {
            dialog.fileSize = size
            dialog.duration = durationMs.formatTime(false)
            SongInfoDialog.bindFileSize(dialog, binding)
            SongInfoDialog.bindDuration(dialog, binding)
        }
    }
}
