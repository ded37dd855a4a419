package com.music.player.playback

import android.app.Application
import app.player.AudioPlayerImpl
import com.music.player.datum.bean.PlayMode
import com.music.player.datum.bean.SongEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The player plays the stand-in's stream of the chosen song, and next and previous move through
 * the queue: in order, wrapping at both ends (repeat one keeps a finished track on itself), and
 * at random (never the same song again) in shuffle, both ways; a shuffle queue holding only the
 * current song stays on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerQueueTest {
    private lateinit var player: AudioPlayerImpl
    private lateinit var played: PlayedItems

    @Before
    fun setUp() {
        startPlaybackWorld()
        player = AudioPlayerImpl()
        player.setPlayMode(PlayMode.Loop)
        played = PlayedItems(player.player)
    }

    /** The song's stream has started to play and the song is the current one. */
    private fun playing(song: SongEntity) {
        played.await(song)
        assertEquals(song, player.currentSongState.value)
    }

    @Test
    fun nextAndPreviousFollowTheQueueInOrder() {
        player.setPlayMode(PlayMode.Single)
        player.playSong(catalogueSongs[0], catalogueSongs)
        playing(catalogueSongs[0])
        // The track ends at once here; in repeat one it starts again.
        playing(catalogueSongs[0])
        player.skipToNext()
        playing(catalogueSongs[1])
        player.skipToNext()
        player.skipToNext()
        playing(catalogueSongs[3])
        player.skipToNext()
        playing(catalogueSongs[0])
        player.skipToPrevious()
        playing(catalogueSongs[3])
    }

    @Test
    fun shuffleNextAndPreviousMoveToAnotherSongOfTheQueue() {
        player.playSong(catalogueSongs[1], catalogueSongs)
        idleUntil { player.currentSongState.value == catalogueSongs[1] && player.player.currentMediaItem != null }
        player.togglePlayMode()
        assertEquals(PlayMode.Shuffle, player.playModeState.value)
        repeat(4) {
            val before = player.currentSongState.value
            if (it % 2 == 0) player.skipToNext() else player.skipToPrevious()
            idleUntil { player.currentSongState.value != before && !player.playNextSong.value.isIdle }
            val now = player.currentSongState.value!!
            assertNotEquals(before, now)
            assertTrue(now in catalogueSongs)
            idleUntil { player.player.currentMediaItem?.mediaId == now.ytMediaId }
        }
    }

    @Test
    fun shuffleNextWithOnlyTheCurrentSongInTheQueueStaysOnIt() {
        // The same song twice, as "play next" can leave it in the queue.
        val song = catalogueSongs[2]
        player.playSong(song, listOf(song, song.copy()))
        playing(song)
        player.togglePlayMode()
        assertEquals(PlayMode.Shuffle, player.playModeState.value)
        player.skipToNext()
        playing(song)
    }
}
