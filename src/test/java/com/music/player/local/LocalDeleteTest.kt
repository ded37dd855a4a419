package com.music.player.local

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import app.ads2.LocalFileSearchManager
import app.ads2.SongDeleteHandler
import com.music.player.App
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.LocalSearchFinishActivity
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
        // App's ForegroundCallback also opens the launch screen over the first activity; wait for the finish screen.
        idleUntil { shadowOf(scan).nextStartedActivity?.component?.className == LocalSearchFinishActivity::class.java.name }
        assertEquals(listOf("Airegin", "Blue Train"), LocalFileSearchManager.songs.value!!.map { it.title })
        val song = LocalFileSearchManager.songs.value!!.first { it.title == "Airegin" }

        var closed = false
        SongDeleteHandler(song) { closed = it }.invoke(ActivityResult(Activity.RESULT_OK, null))
        // The media scan request is the last step of the delete, sent after the lists are updated.
        val songUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.songId)
        idleUntil { shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE && it.data == songUri } }

        assertTrue(closed)
        assertEquals(listOf("Blue Train"), LocalFileSearchManager.songs.value!!.map { it.title })
        assertEquals(listOf("Coltrane"), LocalFileSearchManager.songsByArtist.value!!.keys.map { it.toString() })
        assertEquals(listOf("Blue Train"), LocalFileSearchManager.songsByAlbum.value!!.keys.map { it.toString() })
        assertNull(MusicDatabase.DownLoadDao.getSongByUniqueId(song.uniqueId))
    }
}
