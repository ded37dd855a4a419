/*
 * Plays the first catalogue song on the app's shared player, then opens the playing screen with a
 * bare intent, as a list does while a song plays. It drives the screen's play and next buttons by
 * click. The playback thread is held from the start of play until just after the next click, so
 * pause and resume are checked against a running track. Each click is followed by draining the
 * main looper before the player's state is read.
 */
package com.music.player.playback

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.player.AudioPlayer
import com.music.player.datum.bean.PlayState
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.widget.PlayingPageStyleLayout
import com.tunecho.music.R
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
 * The playing screen, opened as the song lists open it while a song plays, shows that song; its
 * play button pauses and resumes the player and its next button moves on in the queue.
 */
@RunWith(RobolectricTestRunner::class)
class PlayingScreenTest {
    @Test
    fun showsThePlayingSongPausesAndSkips() {
        startPlaybackWorld()
        val app = RuntimeEnvironment.getApplication()
        val player: AudioPlayer = ServiceLocator.get(app, AppComponent::class.java).audioPlayer()
        player.playSong(catalogueSongs[0], catalogueSongs)
        val release = holdWhilePlaying(player)

        val activity = Robolectric.buildActivity(PlayingActivity::class.java, Intent(app, PlayingActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.findViewById<PlayingPageStyleLayout>(R.id.playingPage)!!
        // Looks the title view up on each call, because its text is read again after the skip.
        fun title() = page.root.findViewById<TextView>(R.id.tvTitle)!!.text.toString()
        assertEquals("Paper Satellites", title())

        val play = activity.findViewById<ImageView>(R.id.ivPlay)!!
        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayState.Pause, player.playNextSong.value)
        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlayState.Playing, player.playNextSong.value)

        activity.findViewById<ImageView>(R.id.ivNext)!!.performClick()
        // Let go before the skip is awaited: the player thread must run for the queue to move on,
        // and the title is checked only after the current song has changed.
        release()
        idleUntil { player.currentSongState.value == catalogueSongs[1] }
        idleUntil { title() == "Quiet Engines" }
    }
}
