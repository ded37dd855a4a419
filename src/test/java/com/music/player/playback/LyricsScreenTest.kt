/*
 * Runs the lyrics features in the playback environment that startPlaybackWorld sets up, with the
 * AudioPlayer taken from the ServiceLocator. Songs are seeded into the player before a screen is
 * built. LrcActivity is then polled until its lyrics view leaves the loading text, and the playing
 * screen is polled until its lyrics button shows or hides. A non-empty lyricPath gives a song
 * lyrics; an empty one yields the no-lyrics text and a hidden button. The last test swaps the
 * seeded song on an open playing screen and checks that the button follows and passes the lyric
 * text to LrcActivity.
 */
package com.music.player.playback

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.player.AudioPlayer
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.LrcActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.widget.PlayingPageStyleLayout
import com.tunecho.music.R
import di.AppComponent
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lyrics screen follows the player's current song and shows its lyrics from the app's API,
 * or the empty state for a song that has none.
 */
@RunWith(RobolectricTestRunner::class)
class LyricsScreenTest {
    /**
     * Resolved in setUp after startPlaybackWorld, so it is the player of the environment this test
     * just started.
     */
    private lateinit var player: AudioPlayer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startPlaybackWorld()
        player = ServiceLocator.get(app, AppComponent::class.java).audioPlayer()
    }

    /** A downloaded song as the library keeps it: its stream and lyric URLs from the app's API. */
    private fun downloaded(num: Int, title: String, withLyrics: Boolean) = SongEntity(
        type = SongEntity.ONLINE, songId = num.toLong(), title = title, artist = "Nova Lark",
        path = "stream/sv00000000${num % 1000}.wav",
        lyricPath = if (withLyrics) "lyric/$num" else "",
    )

    /**
     * Seeds a one-song playlist, opens LrcActivity and returns the view's text once it is no
     * longer the loading message: either the lyrics or the no-lyrics string.
     */
    private fun lyricsShownFor(song: SongEntity): String {
        player.seedPlaylist(song, listOf(song))
        val activity = Robolectric.buildActivity(LrcActivity::class.java).setup().get()
        val lyrics = activity.getBinding().normalLrcView
        // The lyrics arrive after setup, so the text is polled rather than read at once.
        idleUntil { lyrics.text.toString() != app.getString(R.string.loading_lyrics) }
        return lyrics.text.toString()
    }

    @Test
    fun aSongWithLyricsShowsThem() {
        val text = lyricsShownFor(downloaded(1001, "Paper Satellites", withLyrics = true))
        // The first argument is the failure message; the expected line starts with its timestamp,
        // joined directly to the words as the view renders it.
        assertTrue(text, text.contains("00:01.00Paper satellites above the town"))
        assertTrue(text, text.contains("folded bright and spinning down"))
    }

    @Test
    fun aSongWithoutLyricsShowsTheEmptyState() {
        // Song 1002 has an empty lyricPath, so the view ends on the no-lyrics string.
        assertEquals(app.getString(R.string.no_lyrics_found), lyricsShownFor(downloaded(1002, "Quiet Engines", withLyrics = false)))
    }

    @Test
    fun thePlayingPageLoadsEachSongsLyrics() {
        val without = downloaded(1002, "Quiet Engines", withLyrics = false)
        player.seedPlaylist(without, listOf(without))
        val activity = Robolectric.buildActivity(PlayingActivity::class.java, Intent(app, PlayingActivity::class.java)).setup().get()
        val button = activity.findViewById<PlayingPageStyleLayout>(R.id.playingPage)!!.root.findViewById<TextView>(R.id.btnLrc)!!
        // The song without lyrics hides the button; waiting for GONE confirms that the first load
        // has finished.
        idleUntil { button.visibility == View.GONE }

        val with = downloaded(1001, "Paper Satellites", withLyrics = true)
        // Seeding another song while the screen is open makes the page load that song's lyrics,
        // and the button shows once they arrive.
        player.seedPlaylist(with, listOf(with))
        idleUntil { button.visibility == View.VISIBLE }
        button.performClick()
        // The application's shadow is read here; it records activities started from any context.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LrcActivity::class.java.name, opened.component!!.className)
        // The lyric text is passed to LrcActivity in the intent's lyric extra.
        assertTrue(opened.getStringExtra("lyric")!!.contains("Paper satellites above the town"))
    }
}
