package com.music.player.playback

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSessionService
import app.player.AudioPlayer
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.PlayState
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.discovery.DiscoveryScreens
import com.music.player.power.service.MusicPlayerService
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.widget.MainActivity
import com.music.player.ui.widget.PlayView
import com.music.player.ui.widget.PlayingPageStyleLayout
import com.tunecho.music.R
import di.AppComponent
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A song tapped in a list plays on the player the service's session runs, the playing screen shows
 * it and it is recorded as recently played; the main screen's mini player shows the playing song
 * and pauses and resumes it, and a seek while paused keeps it paused.
 */
@RunWith(RobolectricTestRunner::class)
class PlayFromListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var player: AudioPlayer

    @Before
    fun setUp() {
        startPlaybackWorld()
        DiscoveryScreens.prepare()
        player = ServiceLocator.get(app, AppComponent::class.java).audioPlayer()
    }

    @Test
    fun aSongTappedInAnAlbumPlaysOnTheServicesSessionAndThePlayingScreenShowsIt() {
        // The service as the main screen's binding creates it; Robolectric has no binder for its own controller.
        shadowOf(app).declareActionUnbindable(MediaSessionService.SERVICE_INTERFACE)
        shadowOf(app).declareActionUnbindable(MediaLibraryService.SERVICE_INTERFACE)
        val serviceController = Robolectric.buildService(MusicPlayerService::class.java).create()
        val service = serviceController.get()

        val album = Robolectric.buildActivity(
            AlbumInfoActivity::class.java,
            Intent(app, AlbumInfoActivity::class.java).putExtra("albumId", "MPREb_standin_alb0001")
        ).setup().get()
        val rows = album.binding.rvAlbum
        DiscoveryScreens.waitFor { (rows.adapter as? BindingAdapter)?.models?.size ?: 0 > 1 }
        DiscoveryScreens.layout(album.binding.root)
        val song = (rows.adapter as BindingAdapter).models!![1] as SongEntity
        // Recently played outlives a test in this JVM: the song is not in it before the tap.
        runBlocking { MusicDatabase.RecentlySongDao.clear() }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item)!!.performClick()

        val opened = shadowOf(album).nextStartedActivity
        assertEquals(PlayingActivity::class.java.name, opened.component!!.className)
        idleUntil { player.currentSongState.value == song }
        val release = holdWhilePlaying(player)
        assertEquals(song.ytMediaId, service.session.player.currentMediaItem?.mediaId)

        val playing = Robolectric.buildActivity(PlayingActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = playing.findViewById<PlayingPageStyleLayout>(R.id.playingPage)!!.root
        assertEquals(song.title, page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(song.artist, page.findViewById<TextView>(R.id.tvArtist)!!.text.toString())
        release()

        idleUntil { MusicDatabase.RecentlySongDao.queryList().any { it.recentlyUniqueId == song.uniqueId } }
        // Its session's id is unique in the process, which later tests share.
        serviceController.destroy()
    }

    @Test
    fun theMiniPlayerShowsThePlayingSongAndPausesAndResumes() {
        player.playSong(catalogueSongs[2], catalogueSongs)
        val release = holdWhilePlaying(player)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mini = main.findViewById<PlayView>(R.id.playView)!!
        idleUntil { mini.binding.tvTitle.text.toString() == "Polaroid Rain" }
        assertEquals(View.VISIBLE, mini.visibility)

        mini.binding.ivPlayAndPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayState.Pause, player.playNextSong.value)
        mini.binding.ivPlayAndPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayState.Playing, player.playNextSong.value)
        release()
    }

    @Test
    fun aSeekAfterTheMiniPlayersPauseKeepsThePlayerPaused() {
        player.playSong(catalogueSongs[2], catalogueSongs)
        val release = holdWhilePlaying(player)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mini = main.findViewById<PlayView>(R.id.playView)!!
        idleUntil { mini.binding.tvTitle.text.toString() == "Polaroid Rain" }
        mini.binding.ivPlayAndPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayState.Pause, player.playNextSong.value)
        release()

        // As the playing screen's seek bar does: the player buffers, then is ready again.
        player.seekTo(1000)
        idleUntil(advanceClock = true) { player.player.playbackState == Player.STATE_READY }
        assertEquals(PlayState.Pause, player.playNextSong.value)
        assertFalse(player.player.playWhenReady)
    }
}
