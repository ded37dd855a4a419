/*
 * Runs the local scan screen over a fake media store and checks what it finds. Before each test,
 * mediaStore installs TestMediaStore and adds five entries. Each test then builds the scan screen,
 * waits for it to start the finish screen and close, captures that intent in finishIntent, and
 * builds the finish screen from it. Results are read from the finish screen's total and from
 * LocalFileSearchManager's song, artist and album lists.
 */
package com.music.player.local

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.ads2.LocalFileSearchManager
import com.music.player.databinding.ActivityLocalSearchFinishBinding
import com.music.player.ui.act.LocalSearchFinishActivity
import com.music.player.ui.frag.LocalSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalScanTest {
    @Before
    fun mediaStore() {
        initApp()
        TestMediaStore.install()
        TestMediaStore.addAudio("Blue Train", "Coltrane", "Blue Train", 1, "blue_train.mp3")
        TestMediaStore.addAudio("Moment's Notice", "Coltrane", "Blue Train", 1, "moments_notice.flac")
        TestMediaStore.addAudio("Airegin", "Rollins", "Saxophone Colossus", 2, "airegin.M4A")
        // Of the five entries, only three are expected in the results. This one, flagged isMusic =
        // false, and the .txt below are left out, while the uppercase .M4A is kept.
        TestMediaStore.addAudio("Ringtone", "System", "Sounds", 3, "ring.ogg", isMusic = false)
        TestMediaStore.addAudio("Notes", "Nobody", "Docs", 4, "notes.txt")
    }

    @Test
    fun scanScreenListsMusicGroupedByArtistAndAlbum() {
        // The local tab opens the scan screen with empty extras (LocalSearchLauncher).
        val app = RuntimeEnvironment.getApplication()
        val scan = Robolectric.buildActivity(LocalSearchActivity::class.java, Intent(app, LocalSearchActivity::class.java).putExtras(bundleOf())).setup().get()
        // also stores the started intent in finishIntent while the check tests it for null.
        idleUntil { shadowOf(scan).nextStartedActivity?.also { finishIntent = it } != null }
        idleUntil { scan.isFinishing }

        // The finish screen is built from the captured intent, so it gets whatever extras the scan
        // put on it.
        val finish = Robolectric.buildActivity(LocalSearchFinishActivity::class.java, finishIntent).setup().get()
        val shown = finish.binding as ActivityLocalSearchFinishBinding
        assertEquals(finish.getString(com.tunecho.music.R.string.d_tracks_total, 3), shown.tvTotal.text.toString())
        assertEquals(View.VISIBLE, shown.tvAdd.visibility)

        // Songs come back sorted by title, not in the order they were added.
        assertEquals(listOf("Airegin", "Blue Train", "Moment's Notice"), LocalFileSearchManager.songs.value!!.map { it.title })
        val artists = LocalFileSearchManager.songsByArtist.value!!
        assertEquals(listOf("Coltrane", "Rollins"), artists.keys.map { it.toString() })
        // The first artist group holds Coltrane's two songs, also in title order.
        assertEquals(listOf("Blue Train", "Moment's Notice"), artists.values.first().map { it.title })
        val albums = LocalFileSearchManager.songsByAlbum.value!!
        assertEquals(listOf("Blue Train", "Saxophone Colossus"), albums.keys.map { it.toString() })
    }

    @Test
    fun aSongWithoutArtistIsKeptAsUnknownAndTheScanFinishes() {
        // A song with a null artist; with it, four songs are counted.
        TestMediaStore.addAudio("Demo", null, "Tapes", 5, "demo.mp3")
        val app = RuntimeEnvironment.getApplication()
        val scan = Robolectric.buildActivity(LocalSearchActivity::class.java, Intent(app, LocalSearchActivity::class.java).putExtras(bundleOf())).setup().get()
        idleUntil { shadowOf(scan).nextStartedActivity?.also { finishIntent = it } != null }
        idleUntil { scan.isFinishing }

        val finish = Robolectric.buildActivity(LocalSearchFinishActivity::class.java, finishIntent).setup().get()
        val shown = finish.binding as ActivityLocalSearchFinishBinding
        assertEquals(finish.getString(com.tunecho.music.R.string.d_tracks_total, 4), shown.tvTotal.text.toString())
        assertEquals("Unknown", LocalFileSearchManager.songs.value!!.single { it.title == "Demo" }.artist)
        // isSearching is back to false once the scan has ended.
        assertEquals(false, LocalFileSearchManager.isSearching.value)
    }

    /**
     * A plain field is enough, because JUnit builds a new test instance for each test, so the
     * intent starts as null every time.
     */
    private var finishIntent: Intent? = null
}
