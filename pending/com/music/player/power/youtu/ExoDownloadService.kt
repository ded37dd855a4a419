package com.music.player.power.youtu

import app.account.AccountManager
import android.app.Application
import android.content.Context
import androidx.activity.h0_2
import cd.a_2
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
import e2.c_2
import e2.e_2
import e2.h_2
import e2.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notify.NotifyUtils
import app.runnables.f0_2
import pm.p_2
import app.track.AppScopes
import app.ads2.GsonUtils
import app.ads2.RecentPlayTracker
import app.ads2.UniqueIdRegistry

class ExoDownloadService() : j_2() {

    /**
     * Handles download state changes. Requests matching "Video" are skipped.
     */
    class TerminalStateNotificationHelper : e_2.c_2 {

        val context: Context
        /**
         * The h argument is not kept; only the context is stored.
         */
        constructor(context: Application, h: h_2) {
            this.context = context
        }

        override fun d(downloadManager: e_2, download: c_2, exception: Exception?) {
            val requestData = download.a.g
            // 视频下载不做处理
            if (requestData != null) {
                if (p_2.t0(requestData, "Video", false)) {
                    return
                }
            }
            // If the stored JSON fails to parse, or parses to null, the event is dropped after
            // logging.
            val requestJson = f0_2.n(download.a.h)
            var songEntity: SongEntity = try {
                GsonUtils.gson.fromJson(requestJson, SongEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            } ?: return
            "下载状态 ${download.b} ${songEntity.uniqueId} ${download.h.a} ${exception?.message} ${songEntity.title}".infoLog()
            // State 3 is reported as success and state 4 as failure. Other states are only logged.
            when (download.b) {
                3 -> {
                    // The event name depends on whether music is playing when the download
                    // finishes.
                    val songPlayEventForBanjoFunctionName = if (MusicGlobalData.musicPlaying) "yvdownload_success" else "download_success"
                    val firebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
                    val eventParams = a_2()
                    eventParams.b("categories", songEntity.title)
                    // splashShown is read once and cleared. The first success after it is set
                    // reports "search", and later ones report "nonsearch".
                    val navigationSource = if (MusicGlobalData.splashShown) {
                        MusicGlobalData.splashShown = false
                        "search"
                    } else {
                        "nonsearch"
                    }
                    eventParams.b("source", navigationSource)
                    firebaseAnalytics.a(eventParams.a, songPlayEventForBanjoFunctionName)

                    val functionNameForBanjoConfigCheck = ""
                    if (functionNameForBanjoConfigCheck.isNotEmpty()) {
                        val adjustTrackSongPlayEvent = AdjustEvent(functionNameForBanjoConfigCheck)
                        val pendingParams = a_2()
                        pendingParams.b("categories", songEntity.title)
                        val navigationSourceForAdjust = if (MusicGlobalData.splashShown) {
                            MusicGlobalData.splashShown = false
                            "search"
                        } else {
                            "nonsearch"
                        }
                        pendingParams.b("source", navigationSourceForAdjust)
                        val bundle = pendingParams.a
                        for (key in bundle.keySet()) {
                            adjustTrackSongPlayEvent.addCallbackParameter(key, bundle.getString(key))
                        }
                        Adjust.trackEvent(adjustTrackSongPlayEvent)
                    }
                    Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN_DOWNLOAD_SUCCESS"))
                    if (AccountManager.isLogEnabled()) {
                        reportLog(eventName = "logdownsucc")
                    }
                    // The stored row is preferred over the parsed JSON, so its fields are kept and
                    // only the download flag changes.
                    AppScopes.ioScope.launch {
                        val musicDb = MusicDatabase.getDownloadDao()
                        val dbVersionOfSong = musicDb.getSongByUniqueId(songEntity.uniqueId)
                        if (dbVersionOfSong != null) {
                            songEntity = dbVersionOfSong
                        }
                        songEntity.download = true
                        val rowId = musicDb.upsert(songEntity)
                        // With no row written, the toast, notification and pending-id cleanup are
                        // all skipped. The id then stays pending.
                        if (rowId <= 0L) {
                            return@launch
                        }
                        // The toast and song-state update must run on the main thread.
                        withContext(Dispatchers.Main) {
                            val toastMsg = context.getString(R.string.the_song_is_downloaded)
                            ToastUtils.showLong(toastMsg)
                            updateSongState(songEntity, true)
                            val hasOtherDownloads = downloadManager.l.isNotEmpty()
                            if (!hasOtherDownloads) {
                                NotifyUtils.notify2(h0_2.F(), 5)
                            }
                        }
                        // This runs back on the IO scope after the main-thread block has finished.
                        UniqueIdRegistry.removePendingId(songEntity.uniqueId)
                        RecentPlayTracker.addRecentSong(songEntity)
                    }
                }

                4 -> {
                    // On failure the pending id is removed at once. On success, removal waits for
                    // the database write.
                    UniqueIdRegistry.removePendingId(songEntity.uniqueId)
                    val analyticsEventName = if (MusicGlobalData.musicPlaying) "yvsodofail" else "sodofail"

                    val firebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
                    val eventParams = a_2()
                    // A missing message is sent as the string "null".
                    eventParams.b("reason", exception?.message.toString())
                    // A missing ytMediaId is sent as an empty string.
                    eventParams.b("songId", songEntity.ytMediaId ?: "")
                    firebaseAnalytics.a(eventParams.a, analyticsEventName)

                    val replaceFunctionNameForAdjust = "ADJUST_EVENT_TOKEN_DOWNLOAD_FAIL"
                    if (replaceFunctionNameForAdjust.isNotEmpty()) {
                        val adjustTrackSongPlayFailEvent = AdjustEvent(replaceFunctionNameForAdjust)
                        val pendingParams = a_2()
                        pendingParams.b("reason", exception?.message.toString())
                        pendingParams.b("songId", songEntity.ytMediaId ?: "")
                        val bundle = pendingParams.a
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


    object DispatcherProvider : () -> DownloadManagerHolder {
        override fun invoke(): DownloadManagerHolder {
            // Always returns the single DownloadManagerHolder object.
            return DownloadManagerHolder
        }

    }

    val dispatcher: Lazy<DownloadManagerHolder> = h0_2.T(DispatcherProvider)
}
