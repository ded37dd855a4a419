/*
 * Runs the history DAOs of music_db and the playlist store of playlist_music_db on databases
 * opened with appDatabase. The play-data test is the exception and goes through
 * MusicDatabase.PlayDataSongDao. The assertions expect song(id) to carry the unique id "1#"
 * followed by the id. Short sleeps between inserts keep stored times apart, so time ordering is
 * deterministic. The tests cover capped tables of 50 recent and 100 radio songs, newest-first
 * order, replacement on a repeated id, and clearing.
 */
package com.music.player.datum.db

import android.app.Application
import com.music.player.datum.bean.PlayInfoSongEntity
import com.music.player.datum.bean.PrivateRadioSongEntity
import com.music.player.datum.bean.RecentlySongEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Recently played, play data, private radio (music_db) and the playlist song store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTablesTest {

    /**
     * Wraps a song as a recently played row keyed by the song's own uniqueId.
     */
    private fun played(id: String) = song(id).let { RecentlySongEntity(songEntity = it, recentlyUniqueId = it.uniqueId) }

    @Test
    fun recentlyPlayedNewestFirstWithoutDuplicates() = runBlocking {
        val db = appDatabase(MusicDatabase::class.java, "music_db")
        val dao = db.getRecentlySongDao()
        for (id in listOf("a", "b", "c", "a")) {
            dao.insertSongWithLimit(played(id))
            // Sleeps so each insert gets a distinct time, which lets the repeated a sort as
            // newest.
            Thread.sleep(3)
        }
        // Inserting a again replaces its earlier row, leaving three rows: a newest, then c, then
        // b.
        assertEquals(listOf("1#a", "1#c", "1#b"), dao.queryList().map { it.recentlyUniqueId })
        assertEquals(listOf("1#a", "1#c", "1#b"), dao.query().firstValue<List<RecentlySongEntity>>().map { it.recentlyUniqueId })
        assertEquals(listOf("1#b", "1#c", "1#a"), dao.queryListAsc().map { it.recentlyUniqueId })
        dao.deleteSongsByRecentlyUniqueId("1#c")
        // After c is deleted, queryList5 lists a and then b, newest first.
        assertEquals(listOf("1#a", "1#b"), dao.queryList5().map { it.recentlyUniqueId })
        db.close()
    }

    @Test
    fun recentlyPlayedKeepsTheFiftyNewest() = runBlocking {
        val db = appDatabase(MusicDatabase::class.java, "music_db")
        val dao = db.getRecentlySongDao()
        for (i in 1..52) {
            dao.insertSongWithLimit(played("s$i"))
            Thread.sleep(2)
        }
        // Fifty-two inserts under a cap of 50 drop the two oldest rows, s1 and s2.
        assertEquals(50, dao.getSongCount())
        assertNull(dao.queryByUniqueId("1#s1"))
        assertNull(dao.queryByUniqueId("1#s2"))
        assertEquals("1#s52", dao.queryList().first().recentlyUniqueId)
        dao.clear()
        assertEquals(0, dao.getSongCount())
        db.close()
    }

    @Test
    fun playDataCleansThreeDaysAndFindsTheMostPlayed() = runBlocking {
        // insertAndClean goes through the app's own database instance, so this test does too.
        val dao = MusicDatabase.PlayDataSongDao
        // Stored with count 9 and a time four days back, so it is the most played until a cleaning
        // insert removes it.
        val old = song("old")
        dao.insertSong(PlayInfoSongEntity(songEntity = old, playUniqueId = old.uniqueId, playCount = 9,
            timestamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)))
        assertEquals("1#old", dao.getMostPlayedSong()!!.playUniqueId)
        for ((id, count) in listOf("a" to 2, "b" to 5, "c" to 5)) {
            val s = song(id)
            // insertAndClean drops rows older than the cleaning window, which is why the old row
            // is gone after the loop.
            dao.insertAndClean(PlayInfoSongEntity(songEntity = s, playUniqueId = s.uniqueId, playCount = count))
            Thread.sleep(3)
        }
        assertNull(dao.queryByUniqueId("1#old"))
        // Equal counts go to the later play.
        assertEquals("1#c", dao.getMostPlayedSong()!!.playUniqueId)
        // Saving a stored row again (same id) replaces it.
        val a = dao.queryByUniqueId("1#a")!!
        // Raising a's count to 8 puts it above b and c, which have 5.
        a.playCount = 8
        dao.insertSong(a)
        assertEquals("1#a", dao.getMostPlayedSong()!!.playUniqueId)
        assertEquals("a", dao.getMostPlayedSong()!!.songEntity.ytMediaId)
    }

    /**
     * Timestamps 1001 upward give each radio row a distinct, rising time, however fast the inserts
     * run.
     */
    private fun radio(i: Int) = song("r$i").let { PrivateRadioSongEntity(songEntity = it, privateUniqueId = it.uniqueId, timestamp = 1000L + i) }

    @Test
    fun privateRadioKeepsTheHundredNewest() = runBlocking {
        val db = appDatabase(MusicDatabase::class.java, "music_db")
        val dao = db.getPrivateRadioSongDao()
        for (i in 1..101) dao.insertSongWithLimit(radio(i))
        // 101 inserts under a cap of 100 drop r1, the oldest timestamp, so getOldestSongs(2)
        // returns r2 and r3.
        assertEquals(100, dao.getSongCount())
        assertNull(dao.query("1#r1"))
        assertNotNull(dao.query("1#r101"))
        assertEquals(listOf("1#r2", "1#r3"), dao.getOldestSongs(2).map { it.privateUniqueId })
        dao.clear()
        assertEquals(0, dao.query().size)
        db.close()
    }

    @Test
    fun privateRadioStoresTheSameSongTwice() = runBlocking {
        val db = appDatabase(MusicDatabase::class.java, "music_db")
        val dao = db.getPrivateRadioSongDao()
        // Both rows with the same song are kept, so deletion here goes through the rows' own id
        // field.
        dao.insertSongs(listOf(radio(1), radio(1)))
        assertEquals(2, dao.getSongCount())
        dao.deleteSongsByIds(dao.query().map { it.id })
        assertEquals(0, dao.getSongCount())
        db.close()
    }

    @Test
    fun playlistSongStore() {
        val db = appDatabase(PlaylistMusicDatabase::class.java, "playlist_music_db")
        val dao = db.getPlaylistDao()
        // insert with a repeated uniqueId replaces the earlier row: two rows remain and a carries
        // the later title.
        dao.insertAll(listOf(song("a", "First"), song("b")))
        dao.insert(song("a", "Second"))
        assertEquals(2, dao.getAll().size)
        assertEquals("Second", dao.findByUniqueId("1#a")!!.title)
        dao.clear()
        assertEquals(0, dao.getAll().size)
        db.close()
    }
}
