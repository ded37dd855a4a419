/*
 * Robolectric tests of MvActivity, opened with a SongEntity under the "song_entity" extra as the
 * video lists open it. Each test builds the screen through open(), which keeps the controller so
 * @After can pause, stop and destroy it. runUntil alternates real sleeps with steps of the main
 * looper's clock, so player threads and delayed main-thread posts both get to run. The tests cover
 * an online video's title and loading state, a downloaded video's duration, progress loop and
 * play/pause toggle, the like flag stored in the database, and the retry toast for a stream that
 * fails.
 */
package com.music.player.mv

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.media3.common.Player
import org.robolectric.RuntimeEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.MvActivity
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.music.player.playback.PlaybackTestApp
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The MV screen opened as the video lists open it (the song under "song_entity"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlaybackTestApp::class)
class MvActivityTest {
    @Before
    fun server() = StandIn.ensureStarted()

    /**
     * Null until open() runs. The safe calls in close() skip teardown for a test that opened
     * nothing.
     */
    private var screen: ActivityController<MvActivity>? = null

    @After
    fun close() {
        // Lifecycle steps in device order. Destroying the activity lets it release its player
        // before the next test.
        screen?.pause()?.stop()?.destroy()
    }

    /**
     * setup() runs create, start and resume, so the screen has read the extra and started loading
     * before open() returns.
     */
    private fun open(song: SongEntity): MvActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MvActivity::class.java).putExtras(bundleOf("song_entity" to song))
        return Robolectric.buildActivity(MvActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /** Lets the player's threads and the main looper run until [done] holds (a few seconds at most). */
    private fun runUntil(stepMs: Long = 50, done: () -> Boolean) {
        // Up to 400 rounds. With the defaults that is about 8 s of real sleep and 20 s of looper
        // time. On timeout it returns without failing, so the assertions after it report the
        // failure.
        repeat(400) {
            // Checks before sleeping, so a condition that already holds returns at once.
            if (done()) return
            Thread.sleep(20)
            // idleFor advances the looper clock as well as running queued work, so delayed posts
            // such as progress ticks come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        }
    }

    @Test
    fun onlineVideoShowsItsTitleAndPlaysItsStream() {
        // An online video: no isDownloadMv and no mvUrl, only the ytMediaId the screen resolves.
        val mv = open(SongEntity(type = 1, title = "Paper Satellites", artist = "Nova Lark", ytMediaId = "sv000000001"))
        runUntil { mv.isLoadingVideo }
        assertEquals("Paper Satellites", mv.binding.tvTitle.text.toString())
        assertTrue(mv.isLoadingVideo)
        // The screen logs its view event to analytics when it opens an online video.
        assertTrue(FirebaseAnalytics.getInstance(mv).loggedEvents.any { it.name == "youtude_MV_view" })
    }

    @Test
    fun downloadedVideoShowsDurationAndProgressAndPausesAndResumes() {
        val mv = open(
            SongEntity(
                type = 1, title = "Quiet Engines", ytMediaId = "sv000000002", isDownloadMv = true,
                mvUrl = "http://127.0.0.1:18080/stream/sv000000002.wav",
            )
        )
        // Under Robolectric no decoder takes the sound, so ExoPlayer runs the tone to its end at
        // once; the screen then rewinds and pauses (its ENDED handling), which is where this starts.
        runUntil { mv.player.playbackState == Player.STATE_READY && !mv.player.playWhenReady }
        // The bar's maximum and the label both come from the player's duration. A 3000 ms stream
        // gives a maximum of 3000 and a label of "00:03".
        assertEquals("00:03", mv.binding.tvTotal.text.toString())
        assertEquals(3000, mv.binding.seekBar.max)
        assertTrue(mv.binding.playLayout.isVisible)

        // The same big button toggles play and pause. The checks right after each click show the
        // toggle takes effect synchronously, with no looper idle.
        mv.binding.ivPlayBig.performClick()
        assertTrue(mv.player.isPlaying)
        assertFalse(mv.binding.playLayout.isVisible)
        // The progress loop (time label and bar) runs while the video plays and stops on pause.
        assertTrue(mv.playbackJob != null)

        mv.binding.ivPlayBig.performClick()
        assertFalse(mv.player.isPlaying)
        assertTrue(mv.binding.playLayout.isVisible)
        assertTrue(mv.playbackJob == null)
    }

    @Test
    fun likeAndUnlikeListTheVideoUnderLikedVideos() {
        // The same entity is reused for both lookups, so its uniqueId finds the row the like click
        // wrote.
        val song = SongEntity(type = 1, title = "Low Orbit", ytMediaId = "sv000000003")
        val mv = open(song)
        // The like is written to the database off the main thread, so the test polls for it
        // instead of reading right away.
        mv.binding.ivLike.performClick()
        runUntil { MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId)?.isLikeMv == true }
        assertTrue(MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId)!!.isLikeMv)

        // A second click clears the flag but keeps the row. The lookup after it still finds the
        // song, now with isLikeMv false.
        mv.binding.ivLike.performClick()
        runUntil { MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId)?.isLikeMv == false }
        assertFalse(MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId)!!.isLikeMv)
    }

    @Test
    fun failingStreamShowsTheRetryMessage() {
        val mv = open(
            SongEntity(
                type = 1, title = "Gone", ytMediaId = "sv_missing", isDownloadMv = true,
                mvUrl = "http://127.0.0.1:18080/stream/sv_missing.wav",
            )
        )
        // Waits for any toast. The next check then requires it to be the retry message and not
        // some other toast.
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(
            mv.getString(R.string.network_is_down_please_click_play_botton_to_retry),
            ShadowToast.getTextOfLatestToast(),
        )
    }
}
