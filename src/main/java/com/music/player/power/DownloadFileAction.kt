/*
 * Streams one remote file into a local file, then marks the matching song row as downloaded,
 * either as audio or as video, and reports the result. run copies the HTTP body in 4096-byte
 * chunks, reloads the row by unique id into the shared Ref, sets the flag chosen by isSong and
 * upserts it. Only after a positive upsert does it show the notice, log analytics and add the song
 * to recent plays. The song's unique id stays in UniqueIdRegistry's pending set until run removes
 * it on the main dispatcher, on failure as well as on success.
 */
package com.music.player.power

import analytics.BundleBuilder
import androidx.activity.ContextHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import app.http.HttpManager
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads2.RecentPlayTracker
import app.ads2.UniqueIdRegistry

class DownloadFileAction(
    private val file: File,
    private val url: String,
    private val songRef: Ref.ObjectRef<SongEntity>,
    private val isSong: Boolean,
    private val song: SongEntity,
) {
    suspend fun run() {
        // The file is opened before the main try; a failure here clears the pending id and stops.
        val outputStream = try {
            file.outputStream()
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { UniqueIdRegistry.removePendingId(songRef.element.uniqueId) }
            return
        }
        var inputStream: InputStream? = null
        try {
            val buffer = ByteArray(4096)
            val body = HttpManager.apiService.downloadUrl(url)
            // A null body makes the !! throw, which lands in the catch below and clears the
            // pending id.
            inputStream = body!!.byteStream()
            // read returns -1 at end of stream, and only the byteCount bytes of each pass are
            // written, so a short last chunk carries no stale buffer bytes.
            var byteCount = inputStream.read(buffer)
            while (byteCount != -1) {
                outputStream.write(buffer, 0, byteCount)
                byteCount = inputStream.read(buffer)
            }
            outputStream.flush()

            // 更新数据库
            val musicDb = MusicDatabase.DownLoadDao
            // When a stored row exists it replaces the Ref's entity, so the upsert keeps its saved
            // fields and changes only the download flag. With no row, the caller's entity is
            // upserted as is.
            val songToUpdate = musicDb.getSongByUniqueId(songRef.element.uniqueId)
            (songToUpdate ?: null)?.let { songRef.element = it }

            if (isSong) {
                songRef.element.isDownload = true
            } else {
                songRef.element.isDownloadMv = true
            }

            val result = musicDb.upsert(songRef.element)
            // A non-positive result clears the pending id and stops here, with no notice or
            // analytics.
            if (result <= 0L) {
                withContext(Dispatchers.Main) { UniqueIdRegistry.removePendingId(songRef.element.uniqueId) }
                return
            }
            // The notice runs on the main dispatcher before the pending id is cleared.
            withContext(Dispatchers.Main) {
                DownloadedNotice(isSong, song).run()
            }
            withContext(Dispatchers.Main) { UniqueIdRegistry.removePendingId(songRef.element.uniqueId) }

            // The event name depends on whether music is playing at the moment the download
            // succeeds.
            val eventName = if (MusicGlobalData.musicPlaying) {
                "yvdownload_success"
            } else {
                "download_success"
            }
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
            mFirebaseAnalytics.a(BundleBuilder().apply {
                param("categories", songRef.element.title)
                param(
                    "source",
                    if (MusicGlobalData.openFromSearch) {
                        "search"
                    } else {
                        "nonsearch"
                    },
                )
                // The flag is reset once read, so the next download reports nonsearch unless
                // something sets it again.
                MusicGlobalData.openFromSearch = false
            }.bundle, eventName)

            if ("".isNotEmpty()) {
                val adjustEvent = AdjustEvent("")
                val bundle = BundleBuilder().apply {
                    param("categories", songRef.element.title)
                    param(
                        "source",
                        if (MusicGlobalData.openFromSearch) {
                            "search"
                        } else {
                            "nonsearch"
                        },
                    )
                    MusicGlobalData.openFromSearch = false
                }.bundle
                for (key in bundle.keySet()) {
                    adjustEvent.addCallbackParameter(key, bundle.getString(key))
                }
                Adjust.trackEvent(adjustEvent)
            }
            // The constructor's song, not the reloaded Ref entity, is the one added to recent
            // plays.
            RecentPlayTracker.addRecentSong(song)
        } catch (e: Exception) {
            e.printStackTrace()
            logError("文件下载失败: " + e.message)
            withContext(Dispatchers.Main) { UniqueIdRegistry.removePendingId(songRef.element.uniqueId) }
        } finally {
            // Both streams close on every exit from the main try. inputStream is still null if the
            // request itself threw.
            outputStream.close()
            inputStream?.close()
        }
    }
}
