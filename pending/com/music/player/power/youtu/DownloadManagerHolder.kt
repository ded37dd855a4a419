package com.music.player.power.youtu

import android.annotation.SuppressLint
import androidx.activity.h0_2
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import app.ads2.GsonUtils
import java.util.concurrent.Executors

/**
 * Process-wide holder for one download manager, built once on first access to this object.
 */
@SuppressLint("UnsafeOptInUsageError")
object DownloadManagerHolder {
    /**
     * Starts empty; this object never adds to it.
     */
    val pendingDownloads: HashMap<String, Pair<String, Long>>
    val downloadManager: e2.e_2
    val downloadedSongs: ArrayList<SongEntity>

    init {
        // Lazy, so the application object is first fetched when the notification helper is created
        // below.
        val app by lazy { h0_2.F() }
        pendingDownloads = HashMap()
        val cacheDataSourceFactory = androidx.media3.datasource.cache.a_2.a_3()
        cacheDataSourceFactory.a = MusicGlobalData.exoPlayerCacheLazy.value
        val clientBuilder = kn.x_2.a_2()
        // Clear the builder's m setting; D is dropped only when m was set before
        if (clientBuilder.m != null) {
            clientBuilder.D = null
        }
        // Clearing m comes after the check above, which still needs the old value.
        clientBuilder.m = null
        cacheDataSourceFactory.e = t1.b_2.a_2(kn.x_2(clientBuilder))
        val dataSourceFactory = androidx.media3.datasource.e_2.a_2(cacheDataSourceFactory, l1.m_2(25))
        val notificationHelper = e2.h_2(app)
        // The executor's three threads match the three-download limit set below.
        val manager = e2.e_2(
            app, MusicGlobalData.databaseProviderLazy.value,
            MusicGlobalData.downloadCacheLazy.value, dataSourceFactory, Executors.newFixedThreadPool(3)
        )
        // At most three downloads run at the same time
        if (manager.i != 3) {
            manager.i = 3
            manager.e++
            manager.b.obtainMessage(4, 3, 0).sendToTarget()
        }
        val listeners = manager.d
        listeners.add(ExoDownloadService.DownloadStateListener(app, notificationHelper))
        downloadManager = manager
        downloadedSongs = ArrayList()
        // Added after the notification listener, so for each change that listener runs first.
        listeners.add(object : e2.e_2.c_2 {
            override fun d(manager: e2.e_2?, download: e2.c_2, finalException: Exception?) {
                // State 3: the download has completed
                if (download.b == 3) {
                    // The download's payload is read back as a JSON song; unreadable data is
                    // logged and skipped.
                    val songEntity = try {
                        GsonUtils.gson.fromJson(o1.f0_2.n(download.a.h), SongEntity::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // A failed or null parse adds nothing to the list.
                    songEntity ?: return
                    downloadedSongs.add(songEntity)
                }
            }
        })
    }
}
