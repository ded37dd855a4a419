/*
 * Checks how an online song resolves its server paths. The test runs under a plain Application, so
 * setUp initialises utilcode's Utils and starts the local server itself. A SongEntity of type 1
 * then yields rightLyricPath and rightPath on the app's server, and an HTTP fetch of the lyric
 * checks that the address answers with the expected text.
 */
package com.music.player.start

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.music.player.datum.bean.SongEntity
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * An online song's server-side paths resolve against the app's server (R.string.url, the
 * stand-in), backslashes becoming slashes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlinePathTest {
    @Before
    fun setUp() {
        // @Config sets a plain Application, so Utils is initialised here before SongEntity
        // resolves its paths.
        Utils.init(RuntimeEnvironment.getApplication())
        StandIn.ensureStarted()
    }

    @Test
    fun serverPathsResolveAgainstTheAppServer() {
        // The test sets type to 1, and its paths are expected to resolve against the server.
        val song = SongEntity(
            type = 1,
            lyricPath = "lyric\\1001",
            path = "stream/sv000000001.wav",
        )
        // The backslash in "lyric\\1001" becomes a slash, giving lyric/1001 after the server root.
        assertEquals("http://127.0.0.1:18080/lyric/1001", song.rightLyricPath)
        assertEquals("http://127.0.0.1:18080/stream/sv000000001.wav", song.rightPath)
        val lyric = URL(song.rightLyricPath).openConnection() as HttpURLConnection
        // The resolved lyric address must answer with HTTP 200 before its body is read.
        assertEquals(200, lyric.responseCode)
        assertTrue(lyric.inputStream.bufferedReader().readText().contains("Paper satellites above the town"))
    }
}
