/*
 * Media3 download service whose DownloadManager comes lazily from DownloadManagerHolder, and whose
 * foreground notification is a progress notification rebuilt for each update.
 * TerminalStateNotificationHelper is a DownloadManager.Listener that acts on song downloads only.
 * It decodes each request's data as SongEntity JSON and handles two end states. On completion it
 * sends analytics events, then saves the song as downloaded on the IO scope. After that it shows a
 * toast, updates song state and clears the pending id on the main thread, and adds the song to
 * recent plays. On failure it clears the pending id and reports the reason.
 */
package com.music.player.power.youtu

import app.account.AccountManager
import android.app.Application
import android.content.Context
import androidx.activity.ContextHolder
import analytics.BundleBuilder
import android.app.Notification
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ToastUtils
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.infoLog
import com.music.player.power.reportLog
import com.music.player.power.updateSongState
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notify.NotifyUtils
import app.track.AppScopes
import app.ads2.GsonUtils
import app.ads2.RecentPlayTracker
import app.ads2.UniqueIdRegistry

/**
 * The super call passes CHANNEL_ID with R.string.download as the channel name and 0 as the
 * description resource, so the channel has no description.
 */
class ExoDownloadService() : DownloadService(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID, R.string.download, 0) {

    class TerminalStateNotificationHelper : DownloadManager.Listener {

        /**
         * Application context, used only to load the success toast string.
         */
        val context: Context
        constructor(context: Application, h: DownloadNotificationHelper) {
            this.context = context
        }

        /**
         * Runs for every state change, which is logged, but only Download.STATE_COMPLETED (3) and
         * STATE_FAILED (4) lead to further work.
         */
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, exception: Exception?) {
            val requestData = download.request.customCacheKey
            // 视频下载不做处理
            if (requestData != null) {
                // A null cache key is treated as a song download. Only keys starting with "Video"
                // are skipped.
                if (requestData.startsWith("Video")) {
                    return
                }
            }
            // Request data must hold SongEntity JSON. A parse exception, or a null result from
            // Gson, returns before anything is logged.
            val requestJson = Util.fromUtf8Bytes(download.request.data)
            // Declared var because the saved database row replaces it in the coroutine below.
            var songEntity: SongEntity = try {
                GsonUtils.gson.fromJson(requestJson, SongEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            } ?: return
            "下载状态 ${download.state} ${songEntity.uniqueId} ${download.bytesDownloaded} ${exception?.message} ${songEntity.title}".infoLog()
            when (download.state) {
                3 -> {
                    // The event name depends on whether music is playing when the completion
                    // arrives.
                    val songPlayEventForBanjoFunctionName = if (MusicGlobalData.musicPlaying) "yvdownload_success" else "download_success"
                    val firebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
                    val eventParams = BundleBuilder()
                    eventParams.param("categories", songEntity.title)
                    // The search flag is consumed when read. After one download reports "search",
                    // the next reports "nonsearch" unless the flag is set again.
                    val navigationSource = if (MusicGlobalData.openFromSearch) {
                        MusicGlobalData.openFromSearch = false
                        "search"
                    } else {
                        "nonsearch"
                    }
                    eventParams.param("source", navigationSource)
                    firebaseAnalytics.a(eventParams.bundle, songPlayEventForBanjoFunctionName)

                    val functionNameForBanjoConfigCheck = ""
                    if (functionNameForBanjoConfigCheck.isNotEmpty()) {
                        val adjustTrackSongPlayEvent = AdjustEvent(functionNameForBanjoConfigCheck)
                        val pendingParams = BundleBuilder()
                        pendingParams.param("categories", songEntity.title)
                        val navigationSourceForAdjust = if (MusicGlobalData.openFromSearch) {
                            MusicGlobalData.openFromSearch = false
                            "search"
                        } else {
                            "nonsearch"
                        }
                        pendingParams.param("source", navigationSourceForAdjust)
                        val bundle = pendingParams.bundle
                        for (key in bundle.keySet()) {
                            adjustTrackSongPlayEvent.addCallbackParameter(key, bundle.getString(key))
                        }
                        Adjust.trackEvent(adjustTrackSongPlayEvent)
                    }
                    Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_DOWNLOAD_SUCCESS"))
                    if (AccountManager.isLogEnabled()) {
                        reportLog(eventName = "logdownsucc")
                    }
                    // The database row, if present, is preferred over the decoded request, so its
                    // stored fields are kept and only isDownload is forced to true.
                    AppScopes.ioScope.launch {
                        val musicDb = MusicDatabase.DownLoadDao
                        val dbVersionOfSong = musicDb.getSongByUniqueId(songEntity.uniqueId)
                        if (dbVersionOfSong != null) {
                            songEntity = dbVersionOfSong
                        }
                        songEntity.isDownload = true
                        val rowId = musicDb.upsert(songEntity)
                        // A row id of 0 or less stops here, so no toast or notification appears
                        // and the pending id stays registered.
                        if (rowId <= 0L) {
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            val toastMsg = context.getString(R.string.the_song_is_downloaded)
                            ToastUtils.showLong(toastMsg)
                            updateSongState(songEntity, true)
                            // Example: if two songs are queued and the first finishes, the second
                            // still counts as a current download, so notification type 5 is posted
                            // only when the last one completes.
                            val hasOtherDownloads = downloadManager.currentDownloads.isNotEmpty()
                            if (!hasOtherDownloads) {
                                NotifyUtils.notify2(ContextHolder.appContext(), 5)
                            }
                        }
                        // After the main-thread block; the pending ids are LiveData, set on the main thread.
                        withContext(Dispatchers.Main) { UniqueIdRegistry.removePendingId(songEntity.uniqueId) }
                        // Runs back on the IO scope after the pending id is cleared.
                        RecentPlayTracker.addRecentSong(songEntity)
                    }
                }

                4 -> {
                    // The failure path writes nothing to the database and removes the pending id
                    // right away.
                    UniqueIdRegistry.removePendingId(songEntity.uniqueId)
                    val analyticsEventName = if (MusicGlobalData.musicPlaying) "yvsodofail" else "sodofail"

                    val firebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
                    val eventParams = BundleBuilder()
                    // When there is no exception or no message, toString() on the null value sends
                    // the text "null" as the reason.
                    eventParams.param("reason", exception?.message.toString())
                    // A missing media id is reported as an empty string.
                    eventParams.param("songId", songEntity.ytMediaId ?: "")
                    firebaseAnalytics.a(eventParams.bundle, analyticsEventName)

                    val replaceFunctionNameForAdjust = "ADJUST_EVENT_TOKEN_DOWNLOAD_FAIL"
                    if (replaceFunctionNameForAdjust.isNotEmpty()) {
                        val adjustTrackSongPlayFailEvent = AdjustEvent(replaceFunctionNameForAdjust)
                        val pendingParams = BundleBuilder()
                        pendingParams.param("reason", exception?.message.toString())
                        pendingParams.param("songId", songEntity.ytMediaId ?: "")
                        val bundle = pendingParams.bundle
                        // Each bundle entry becomes an Adjust callback parameter under the same
                        // key.
                        for (key in bundle.keySet()) {
                            adjustTrackSongPlayFailEvent.addCallbackParameter(key, bundle.getString(key))
                        }
                        Adjust.trackEvent(adjustTrackSongPlayFailEvent)
                    }

                    if (AccountManager.isLogEnabled()) {
                        reportLog(eventName = "logdownfail")
                    }


                }
            }
        }
    }


    /**
     * Initializer for the dispatcher lazy, and it always yields the DownloadManagerHolder object.
     */
    object DispatcherProvider : () -> DownloadManagerHolder {
        override fun invoke(): DownloadManagerHolder {
            return DownloadManagerHolder
        }

    }

    /**
     * Resolved on the first getDownloadManager call, so the holder's manager is not touched before
     * the service asks for it.
     */
    val dispatcher: Lazy<DownloadManagerHolder> = lazy(DispatcherProvider)

    override fun getDownloadManager(): DownloadManager = dispatcher.value.downloadManager

    // No scheduler: queued downloads resume when the app starts the service again.
    override fun getScheduler(): Scheduler? = null

    /**
     * A new helper is built on each call, and the notification shows the download icon with no
     * content intent and no message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        DownloadNotificationHelper(this, CHANNEL_ID)
            .buildProgressNotification(this, R.mipmap.download, null, null, downloads, notMetRequirements)

    companion object {
        const val CHANNEL_ID = "download_channel"
        const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
