package com.music.player.local

import app.ads2.LocalFileSearchManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        TestMediaStore.addAudio("Ringtone", "System", "Sounds", 3, "ring.ogg", isMusic = false)
        TestMediaStore.addAudio("Notes", "Nobody", "Docs", 4, "notes.txt")
    }

    @Test
    fun scanListsMusicGroupedByArtistAndAlbum() {
        var progress = 0
        runOffMain { LocalFileSearchManager.getSongAndMvFromSdCard(true) { found, _, _ -> progress = found } }

        assertEquals(listOf("Airegin", "Blue Train", "Moment's Notice"), LocalFileSearchManager.songs.value!!.map { it.title })
        assertEquals(3, progress)
        val artists = LocalFileSearchManager.songsByArtist.value!!
        assertEquals(listOf("Coltrane", "Rollins"), artists.keys.map { it.toString() })
        assertEquals(listOf("Blue Train", "Moment's Notice"), artists.values.first().map { it.title })
        val albums = LocalFileSearchManager.songsByAlbum.value!!
        assertEquals(listOf("Blue Train", "Saxophone Colossus"), albums.keys.map { it.toString() })
        assertEquals(false, LocalFileSearchManager.isSearching.value)
    }
}
