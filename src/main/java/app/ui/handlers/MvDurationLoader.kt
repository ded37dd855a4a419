/*
 * Fills in missing music video durations for each song by reading its file's metadata, then
 * notifies observers of every song it processed.
 */
package app.ui.handlers

import android.media.MediaMetadataRetriever
import com.music.player.datum.bean.SongEntity
import com.music.player.power.printLog

class MvDurationLoader(private val songs: List<SongEntity>) {
    fun load() {
        for (entity in songs) {
            // Songs already holding a positive duration are skipped; one left at 0 after a failure
            // is read again next load.
            if (entity.mvDuration > 0) continue

            val path = entity.rightMvPath
            var duration = 0L
            try {
                // 主要通过 MediaMetadataRetriever 来获取视频时长。
                val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
                retriever.setDataSource(path)

                val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                retriever.release()
                // A missing duration leaves 0; a non-numeric string throws NumberFormatException,
                // caught below.
                if (value != null) {
                    duration = value.toLong()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                printLog("获取视频时长失败：$path ${e.message}")
            }
            entity.mvDuration = duration
            entity.notifyChange()
        }
    }
}
