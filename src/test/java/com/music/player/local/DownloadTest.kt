package com.music.player.local

import android.widget.FrameLayout
import androidx.media3.exoplayer.offline.Download
import app.ads.AdBaseActivity
import androidx.media3.datasource.DataSpec
import app.ads2.UniqueIdRegistry
import app.player.StreamUrlCache
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.datum.db.firstValue
import com.music.player.power.youtu.DownloadManagerHolder
import com.music.player.power.youtu.ExoDownloadService
import com.music.player.ui.widget.DownloadButtonLayout
import com.music.player.ui.widget.DownloadButtonLayout.DownloadButtonCompanion.setDownloadSong
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import utils.SongDownloader
import android.view.View

/**
 * A song downloads from the stand-in's stream URL through the app's download service and lists as
 * downloaded; an unknown id ends in the download manager's failed state. Waits for the download
 * classes (SpreadFunction's notice and finish dialogs, notify.NotifyUtils) to compile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadTest {
    private lateinit var activity: AdBaseActivity
    private lateinit var button: DownloadButtonLayout

    @Before
    fun setUp() {
        initApp()
        onlineNetwork()
        StandIn.ensureStarted()
        activity = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        button = DownloadButtonLayout(activity, null)
        activity.setContentView(FrameLayout(activity).apply { addView(button) })
    }

    /** The system starts the service the app asked for; the download manager then runs. */
    private var service: org.robolectric.android.controller.ServiceController<ExoDownloadService>? = null

    private fun runDownloadService() {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        service = Robolectric.buildService(ExoDownloadService::class.java, intent).create().startCommand(0, 1)
    }

    /** The service stops itself once idle; the system then destroys it. */
    @org.junit.After
    fun stopService() {
        service?.destroy()
    }

    private fun finalState(id: String): Int {
        var state = -1
        idleUntil {
            state = DownloadManagerHolder.downloadManager.downloadIndex.getDownload(id)?.state ?: -1
            state == Download.STATE_COMPLETED || state == Download.STATE_FAILED
        }
        return state
    }

    private fun shownIcon() = shadowOf(button.binding.imageView.drawable).createdFromResId

    @Test
    fun downloadCompletesAndListsAsDownloaded() {
        val song = SongEntity(type = SongEntity.ONLINE, title = "Paper Satellites", artist = "Juniper Vale", ytMediaId = "sv000000001")
        // Earlier tests in the JVM share the app's database (a saved album leaves this song's row, not downloaded).
        val before = MusicDatabase.DownLoadDao.observeSongList().firstValue<List<SongEntity>>()
        assertTrue(before.none { it.uniqueId == song.uniqueId })
        button.setDownloadSong(song)
        idleUntil { shownIcon() == R.mipmap.home_download }

        SongDownloader.download(activity, song, true)
        assertTrue(UniqueIdRegistry.pendingIds.value!!.contains(song.uniqueId))
        idleUntil { button.binding.lottie.visibility == View.VISIBLE }

        runDownloadService()
        assertEquals(Download.STATE_COMPLETED, finalState("sv000000001"))
        idleUntil { shownIcon() == R.mipmap.home_downloaded && button.binding.lottie.visibility != View.VISIBLE }
        // The list the downloads screen observes.
        val downloaded = MusicDatabase.DownLoadDao.observeSongList().firstValue<List<SongEntity>>()
        assertEquals(before.map { it.uniqueId }.toSet() + song.uniqueId, downloaded.map { it.uniqueId }.toSet())
        assertEquals("Paper Satellites", downloaded.single { it.uniqueId == song.uniqueId }.title)
        // The player now finds the song in the download cache and plays it without a stream lookup.
        val spec = DataSpec.Builder().setUri("sv000000001").setKey("sv000000001").build()
        assertSame(spec, StreamUrlCache.resolveDataSpec(spec))
    }

    @Test
    fun downloadOfUnknownIdFails() {
        val song = SongEntity(type = SongEntity.ONLINE, title = "Nowhere", ytMediaId = "sv999999999")
        button.setDownloadSong(song)
        SongDownloader.download(activity, song, true)
        runDownloadService()

        assertEquals(Download.STATE_FAILED, finalState("sv999999999"))
        idleUntil { song.uniqueId !in UniqueIdRegistry.pendingIds.value!! && shownIcon() == R.mipmap.home_download }
        assertEquals(null, MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId))
    }
}
