/*
 * Checks the library DAOs of a fresh music_db that is opened before and closed after each test.
 * Liked songs and videos, downloaded and local songs go through the download DAO, liked artists
 * through the cache DAO, and custom playlists through the history DAO. Song rows are keyed by
 * uniqueId, and an upsert or insert with a known id replaces the row. Clearing a flag therefore
 * keeps the row but drops it from lists that filter on that flag. Observed queries are read once
 * through firstValue.
 */
package com.music.player.datum.db

import android.app.Application
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Liked songs, videos and artists, and playlists, through the DAOs of music_db. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryDaoTest {
    private lateinit var db: MusicDatabase

    @Before
    fun open() {
        db = appDatabase(MusicDatabase::class.java, "music_db")
    }

    @After
    fun close() = db.close()

    /**
     * Accepts any list and casts each element to SongEntity, so plain and observed query results
     * compare the same way.
     */
    private fun ids(list: List<*>) = list.map { (it as SongEntity).uniqueId }

    @Test
    fun likeAndUnlikeSong() {
        val dao = db.getDownloadDao()
        // The song menu reads the stored row (or takes the song as shown), sets the flag, upserts.
        val song = dao.getSongByUniqueId("1#a") ?: song("a")
        song.isLikeSong = true
        dao.upsert(song)
        // b is stored without the like flag, so it stays out of both liked lists.
        dao.upsert(song("b"))
        assertEquals(listOf("1#a"), ids(dao.getAllSongsList()))
        assertEquals(listOf("1#a"), ids(dao.observeAllSongs().firstValue<List<*>>()))

        val stored = dao.getSongByUniqueId("1#a")!!
        stored.isLikeSong = false
        dao.upsert(stored)
        assertTrue(dao.getAllSongsList().isEmpty())
        assertNotNull("unliking keeps the song row", dao.getSongByUniqueId("1#a"))
    }

    @Test
    fun likedVideosAreListedWithLikedSongs() {
        val dao = db.getDownloadDao()
        dao.upsert(song("v").apply { isLikeMv = true })
        dao.upsert(song("s").apply { isLikeSong = true })
        // getAllSongsList reads isLikeSong only; the observed list takes songs or videos.
        assertEquals(listOf("1#s"), ids(dao.getAllSongsList()))
        // The observed list's order is not asserted, so the ids are compared as a set.
        assertEquals(setOf("1#v", "1#s"), ids(dao.observeAllSongs().firstValue<List<*>>()).toSet())
    }

    @Test
    fun upsertReplacesTheRowWithTheSameUniqueId() {
        val dao = db.getDownloadDao()
        dao.insertAll(listOf(song("a", "First"), song("b")))
        dao.upsert(song("a", "Second"))
        assertEquals("Second", dao.getSongByUniqueId("1#a")!!.title)
        // delete returns the number of rows removed, here one.
        assertEquals(1, dao.delete(song("b")))
        assertNull(dao.getSongByUniqueId("1#b"))
    }

    @Test
    fun clearingTheDownloadFlagKeepsTheSong() {
        val dao = db.getDownloadDao()
        dao.insert(song("d").apply { isDownload = true })
        // A local file row with songId 7; its expected id 0#7 starts differently from the ids that
        // song(id) gives.
        dao.insert(SongEntity(songId = 7, title = "Local", path = "/music/local.mp3"))
        // By the given SQL getLikedSongs reads the download flags, getDownloadedSongs local files.
        assertEquals(listOf("1#d"), ids(dao.getLikedSongs()!!))
        assertEquals(listOf("1#d"), ids(dao.observeSongList().firstValue<List<*>>()))
        assertEquals(listOf("0#7"), ids(dao.getDownloadedSongs()!!))
        // deleteByUniqueId keeps the row: d then drops out of getLikedSongs and getSongByPath, but
        // getSongByUniqueId still returns it.
        assertNotNull(dao.getSongByPath("1#d"))
        dao.deleteByUniqueId("1#d")
        assertTrue(dao.getLikedSongs()!!.isEmpty())
        assertNull(dao.getSongByPath("1#d"))
        assertNotNull(dao.getSongByUniqueId("1#d"))
    }

    @Test
    fun likedArtists() {
        val dao = db.getCacheDao()
        dao.insert(ArtistEntity("UC1", "First", "t1", time = 1000))
        dao.insertAll(listOf(ArtistEntity("UC2", "Second", "t2", time = 2000)))
        // Inserting the same id UC1 again replaces the first row, so its title changes and no
        // third row appears.
        dao.insert(ArtistEntity("UC1", "First again", "t1", time = 1000))
        // getAll returns UC1 before UC2, and observeAll returns them in the reverse order.
        assertEquals(listOf("UC1", "UC2"), dao.getAll().map { it.id })
        assertEquals(listOf("UC2", "UC1"), dao.observeAll().firstValue<List<ArtistEntity>>().map { it.id })
        assertEquals("First again", dao.getById("UC1")!!.title)
        // Deletion needs only the id; the other fields keep their defaults.
        dao.delete(ArtistEntity(id = "UC1"))
        assertNull(dao.getById("UC1"))
        assertEquals(listOf("UC2"), dao.getAll().map { it.id })
    }

    /**
     * Reads the current playlists once from the observed query.
     */
    private fun playlists() = db.getHistoryDao().query().firstValue<List<CustomPlaylist>>()

    @Test
    fun createRenameFillAndDeletePlaylist() {
        val songs = db.getDownloadDao()
        val dao = db.getHistoryDao()
        songs.insertAll(listOf(song("a"), song("b")))
        val id = dao.insert(CustomPlaylist(name = "Road", time = 1000))
        // insert returns the new row id, and the playlist read back carries that id.
        assertTrue(id > 0)
        val road = playlists().single()
        assertEquals(id, road.id)
        // A new playlist has null songs and a count of 0.
        assertNull(road.songs)
        assertEquals(0, road.songsSize)

        road.name = "Road trip"
        road.songs = arrayListOf("1#a", "1#b")
        dao.update(road)
        dao.insert(CustomPlaylist(name = "Later", time = 2000, songs = arrayListOf("1#b")))
        // Newest first, each with its song count.
        assertEquals(listOf("Later" to 1, "Road trip" to 2), playlists().map { it.name to it.songsSize })

        // Removing a song id and updating changes only the playlist; the song row in the download
        // DAO stays.
        road.songs!!.remove("1#a")
        dao.update(road)
        assertEquals(listOf("1#b"), playlists().last().songs)
        assertNotNull("removing a song from a playlist keeps the song", songs.getSongByUniqueId("1#a"))

        // delete matches by id alone.
        dao.delete(CustomPlaylist(id = road.id))
        assertEquals(listOf("Later"), playlists().map { it.name })
        assertNotNull(songs.getSongByUniqueId("1#b"))
    }

    @Test
    fun playlistRules() {
        val dao = db.getHistoryDao()
        val first = dao.insert(CustomPlaylist(name = "One", time = 1))
        dao.delete(CustomPlaylist(id = first))
        // AUTOINCREMENT never hands out a deleted id again.
        val second = dao.insert(CustomPlaylist(name = "Two", time = 2, songs = arrayListOf("1#a", "", "1#b")))
        assertTrue(second > first)
        val imported = CustomPlaylist(name = "Imported", time = 3, ytId = "PL1", type = CustomPlaylist.IMPORT)
        dao.insert(imported)

        // The stored list keeps its empty entry, yet songsSize counts 2 of its 3 entries.
        assertEquals(listOf("1#a", "", "1#b"), playlists().last().songs)
        assertEquals(2, playlists().last().songsSize)
        // Only Two is returned for CUSTOM; Imported was given the IMPORT type.
        assertEquals(listOf("Two"), dao.observeByType(CustomPlaylist.CUSTOM).firstValue<List<CustomPlaylist>>().map { it.name })
        assertEquals("Imported", dao.observeByKey("PL1").firstValue<CustomPlaylist>().name)
        // getByName matches PL1, which is Imported's ytId rather than its name, and observeByKey
        // finds the same row.
        assertEquals("Imported", dao.getByName("PL1")!!.name)
        assertEquals("Two", dao.observeByName("Two").firstValue<CustomPlaylist>().name)
    }
}
