/*
 * Handles a download request for one song's audio or video and serves as a (Boolean) -> Unit
 * callback. It first shows a start dialog, a notification prompt and a queued toast, then picks
 * one of two paths. If the Ref's entity has no ytMediaId, or video downloads are configured to
 * come first, it marks the unique id pending and hands a direct URL to DownloadFileAction on the
 * IO scope. Otherwise it queues a media3 DownloadRequest, carrying the entity as JSON, with
 * ExoDownloadService.
 */
package com.music.player.power

import app.ads.AdBaseActivity
import android.net.Uri
import androidx.activity.ContextHolder
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.blankj.utilcode.util.ToastUtils
import com.music.player.datum.bean.SongEntity
import com.music.player.power.youtu.ExoDownloadService
import com.music.player.ui.widget.StartDownloadDialog
import com.tunecho.music.R
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads2.GsonUtils
import app.ads2.UniqueIdRegistry
import app.track.AppScopes

class DownloadSongAction(
    private val activity: AdBaseActivity,
    private val entity: SongEntity,
    private val isSong: Boolean,
    private val songRef: Ref.ObjectRef<SongEntity>,
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        lateinit var intent: DownloadRequest
        StartDownloadDialog(activity, entity.title).showPopupWindow()
        // Asks once to allow notifications, where download progress shows.
        activity.showNoticeTurnOnDialog(2)
        ToastUtils.showLong(ContextHolder.appContext().getString(R.string.add_in_queue_to_download))

        // This is true only for video requests with both config flags set, and it forces the
        // direct-file path even when a ytMediaId exists.
        val downloadmv =
            !isSong && MusicGlobalData.appConfig.mvfirst2 && MusicGlobalData.appConfig.downloadmv

        if (songRef.element.ytMediaId.isNullOrEmpty() || downloadmv) {
            val path = if (isSong) entity.rightPath else entity.rightMvPath

            logDebug("下载的MV " + path)
            // An empty path does nothing beyond the prompts already shown and marks no id pending.
            if (path.isNotEmpty()) {
                val pendingIds = UniqueIdRegistry.pendingIds
                val ids = pendingIds.value
                // The set is read, changed in place and assigned back to the holder. A null value
                // adds nothing.
                ids?.add(songRef.element.uniqueId)
                pendingIds.value = ids
                val type = if (isSong) "songs" else "mvs"
                // Only paths under one fixed prefix keep their own extension, taken after the last
                // dot: a path ending in track.m4a gives m4a, and every other path gives none.
                val extension = if (path.contains("https://media-store.example/files/")) {
                    path.substringAfterLast('.', "") // 多种格式
                } else {
                    ""
                }

                // 如果扩展名为空，使用默认值
                val actualExtension = if (extension.isEmpty()) {
                    if (isSong) "mp3" else "mp4"
                } else {
                    extension
                }
                // With the defaults this becomes filesDir/songs/<uniqueId>.mp3 or
                // filesDir/mvs/<uniqueId>.mp4.
                val file = File(
                    ContextHolder.appContext().filesDir,
                    type +
                            "${File.separator}${entity.uniqueId}.${actualExtension}"
                )
                file.parentFile?.mkdirs()
                // Any earlier file of the same name is removed before the new download writes it.
                if (file.exists()) {
                    file.delete()
                }
                AppScopes.ioScope.launch(Dispatchers.IO) {
                    DownloadFileAction(file, path, songRef, isSong, entity).run()
                }
            }
        } else {
            val ytMediaId = songRef.element.ytMediaId
            if (!ytMediaId.isNullOrEmpty()) {
                // On this path the id is marked pending only when downloadedTip is set.
                if (songRef.element.downloadedTip) {  // 先记住下载id
                    val pendingIds = UniqueIdRegistry.pendingIds
                    val ids = pendingIds.value
                    ids?.add(songRef.element.uniqueId)
                    pendingIds.value = ids
                }

                val json = GsonUtils.toJson(songRef.element)
                // The ytMediaId serves as the request id, the URI and the cache key, and the
                // serialized entity travels in the request data.
                intent = DownloadRequest.Builder(ytMediaId, Uri.parse(ytMediaId)).setData(
                    json.toByteArray()
                ).setCustomCacheKey(ytMediaId).build()
                // The final false asks the service to start without running in the foreground.
                DownloadService.sendAddDownload(
                    ContextHolder.appContext(),
                    ExoDownloadService::class.java,
                    intent,
                    false
                )
            }
        }
    }

}
