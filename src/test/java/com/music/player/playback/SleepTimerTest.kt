/*
 * Sets a 30-minute sleep timer through SleepTimerDialog on a bare, themed activity, then plays on
 * the app's shared player while its playback thread is held. The main looper's clock moves 29
 * minutes, where the song must still play, and then one more minute to reach 30. After release,
 * the clock keeps advancing until playWhenReady drops, and the paused state is expected.
 */
package com.music.player.playback

import android.app.Activity
import android.os.Looper
import app.player.AudioPlayer
import com.music.player.datum.bean.PlayState
import com.music.player.ui.widget.SleepTimerDialog
import com.tunecho.music.R
import di.AppComponent
import java.time.Duration
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A sleep timer set in its dialog pauses the playing song when its minutes have passed. */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    @Test
    fun theTimerPausesPlaybackWhenItEnds() {
        startPlaybackWorld()
        val player: AudioPlayer = ServiceLocator.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).audioPlayer()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = SleepTimerDialog(activity)
        dialog.binding.item30.performClick()
        dialog.binding.btnSet.performClick()
        assertEquals(30, dialog.selectedMinutes)

        player.playSong(catalogueSongs[2], catalogueSongs)
        val release = holdWhilePlaying(player)
        // 29 minutes is just short of the chosen 30, so the timer must not have fired yet; the
        // held playback thread keeps the track from ending during this jump.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29))
        assertEquals(PlayState.Playing, player.playNextSong.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        release()
        idleUntil(advanceClock = true) { !player.player.playWhenReady }
        assertEquals(PlayState.Pause, player.playNextSong.value)
    }
}
