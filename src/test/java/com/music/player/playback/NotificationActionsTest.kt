/*
 * Drives the player service's foreground media notification under Robolectric. The test prepares
 * the shared playback setup and takes the app's single AudioPlayer from the service locator. It
 * then creates the service, starts the catalogue queue and holds the playback thread while the
 * song plays. notification() makes the service rebuild its notification and waits until the shadow
 * records a new one. press() fires the action with the given title and drains the main looper, so
 * a state check right after it sees the effect. The two session service actions are declared
 * unbindable before the service is created.
 */
package com.music.player.playback

import android.app.Notification
import android.os.Looper
import app.player.AudioPlayer
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSessionService
import com.music.player.datum.bean.PlayState
import com.music.player.power.service.MusicPlayerService
import di.AppComponent
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The player service's media notification shows the playing song, and its play/pause button
 * pauses and resumes the player; its next button moves on in the queue.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActionsTest {
    private lateinit var player: AudioPlayer
    private lateinit var service: MusicPlayerService

    private fun notification(): Notification {
        val before = shadowOf(service).lastForegroundNotification
        service.updateNotification()
        // The new notification is compared by identity with the one captured before the update, so
        // a stale one is never returned; idleUntil fails after its 30-second default.
        idleUntil { shadowOf(service).lastForegroundNotification.let { it != null && it !== before } }
        return shadowOf(service).lastForegroundNotification
    }

    private fun press(notification: Notification, title: String) {
        // single throws when no action, or more than one, has this title, so a renamed button
        // fails here instead of pressing the wrong action.
        val action = notification.actions.single { it.title == title }
        action.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playPauseAndNextFromTheNotification() {
        startPlaybackWorld()
        player = ServiceLocator.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).audioPlayer()
        // The service connects a controller to its own session; Robolectric has no binder for it.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(MediaSessionService.SERVICE_INTERFACE)
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(MediaLibraryService.SERVICE_INTERFACE)
        service = Robolectric.buildService(MusicPlayerService::class.java).create().get()
        player.playSong(catalogueSongs[0], catalogueSongs)
        // The playback thread stays paused from here, so the track cannot end while notifications
        // are rebuilt and pressed.
        val release = holdWhilePlaying(player)

        val playing = notification()
        assertEquals("Paper Satellites", playing.extras.getString(Notification.EXTRA_TITLE))
        press(playing, "Pause")
        assertEquals(PlayState.Pause, player.playNextSong.value)

        // A fresh notification is needed here because the paused one offers a Play action, not
        // Pause.
        val paused = notification()
        press(paused, "Play")
        assertEquals(PlayState.Playing, player.playNextSong.value)

        press(notification(), "Next")
        // Released before waiting on the skip, since the playback thread has to run for the player
        // to move to the next song.
        release()
        idleUntil { player.currentSongState.value == catalogueSongs[1] }
    }
}
