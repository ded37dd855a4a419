/*
 * Sets up one app-wide media3 DownloadManager and collects the songs whose downloads finish. Each
 * request goes through a resolving factory that turns a song id into a stream URL. It then passes
 * through a cache data source backed by the player's cache, with an OkHttp client upstream. The
 * bytes are stored in the separate download cache. One listener posts notifications for downloads
 * that end; a second decodes each completed request's data as SongEntity JSON and appends it to
 * downloadedSongs.
 */
package com.music.player.power.youtu

import android.annotation.SuppressLint
import androidx.activity.ContextHolder
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.common.util.Util
import okhttp3.OkHttpClient
import app.player.StreamUrlCache
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import app.ads2.GsonUtils
import java.util.concurrent.Executors

@SuppressLint("UnsafeOptInUsageError")
object DownloadManagerHolder {
    val pendingDownloads: HashMap<String, Pair<String, Long>>
    val downloadManager: DownloadManager
    val downloadedSongs: ArrayList<SongEntity>

    init {
        // Lazy, so the application context is looked up only when the notification helper first
        // needs it.
        val app by lazy { ContextHolder.appContext() }
        pendingDownloads = HashMap()
        val cacheDataSourceFactory = CacheDataSource.Factory()
        cacheDataSourceFactory.setCache(MusicGlobalData.exoPlayerCacheLazy.value)
        // No proxy, as for the player's own client.
        val clientBuilder = OkHttpClient.Builder().proxy(null)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(OkHttpDataSource.Factory(clientBuilder.build()))
        // A song id resolves to its stream URL the way the player resolves it.
        val dataSourceFactory = ResolvingDataSource.Factory(cacheDataSourceFactory, StreamUrlCache::resolveDataSpec)
        val notificationHelper = DownloadNotificationHelper(app, ExoDownloadService.CHANNEL_ID)
        // The fixed pool of three threads matches the parallel limit set below.
        val manager = DownloadManager(
            app, MusicGlobalData.databaseProviderLazy.value,
            MusicGlobalData.downloadCacheLazy.value, dataSourceFactory, Executors.newFixedThreadPool(3)
        )
        // At most three downloads run at the same time
        manager.maxParallelDownloads = 3
        manager.addListener(ExoDownloadService.TerminalStateNotificationHelper(app, notificationHelper))
        downloadManager = manager
        downloadedSongs = ArrayList()
        manager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                // State 3: the download has completed
                if (download.state == Download.STATE_COMPLETED) {
                    // Request data is read as UTF-8 JSON. Malformed data is logged and turns into
                    // null, so nothing is thrown out of the listener.
                    val songEntity = try {
                        GsonUtils.gson.fromJson(Util.fromUtf8Bytes(download.request.data), SongEntity::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    songEntity ?: return
                    // Held in memory only and appended in completion order, with no check for an
                    // entry already present.
                    downloadedSongs.add(songEntity)
                }
            }
        })
    }
}
