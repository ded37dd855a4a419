package com.music.player.local

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import app.ads2.LocalFileSearchManager
import app.ads2.SongDeleteHandler
import com.music.player.App
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.frag.LocalSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Deleting a local song: once the system confirms its delete request, SongDeleteHandler drops the
 * song from the scanned lists, its artist and album groups and the database. Waits for App (the
 * Hilt component updateDeleteData reads) and SearchActivity's result lists to compile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalDeleteTest {
    @Before
    fun mediaStore() {
        TestMediaStore.install()
        TestMediaStore.addAudio("Blue Train", "Coltrane", "Blue Train", 1, "blue_train.mp3")
        TestMediaStore.addAudio("Airegin", "Rollins", "Saxophone Colossus", 2, "airegin.mp3")
    }

    @Test
    fun deletingALocalSongRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        val scan = Robolectric.buildActivity(LocalSearchActivity::class.java, Intent(app, LocalSearchActivity::class.java).putExtras(bundleOf())).setup().get()
        idleUntil { shadowOf(scan).nextStartedActivity != null }
        val song = LocalFileSearchManager.songs.value!!.first { it.title == "Airegin" }

        var closed = false
        SongDeleteHandler(song) { closed = it }.invoke(ActivityResult(Activity.RESULT_OK, null))
        idleUntil { MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId) == null }

        assertTrue(closed)
        assertEquals(listOf("Blue Train"), LocalFileSearchManager.songs.value!!.map { it.title })
        assertEquals(listOf("Coltrane"), LocalFileSearchManager.songsByArtist.value!!.keys.map { it.toString() })
        assertEquals(listOf("Blue Train"), LocalFileSearchManager.songsByAlbum.value!!.keys.map { it.toString() })
        assertNull(MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId))
    }
}
