/*
 * Room DAO for private radio songs, read newest-first by playTime. The insertSongWithLimit method
 * counts rows, deletes the oldest surplus by id and then inserts, all in one transaction, so
 * afterwards the table holds at most 100 rows.
 */
package com.music.player.datum.bean

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.music.player.power.printLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
interface PrivateRadioSongDao {
    @Query("SELECT * FROM private_radio_songs ORDER BY playTime DESC")
    suspend fun query(): List<PrivateRadioSongEntity>

    /**
     * Returns null when no row has this uniqueId.
     */
    @Query("SELECT * FROM private_radio_songs WHERE uniqueId = :uniqueId")
    suspend fun query(uniqueId: String): PrivateRadioSongEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSong(song: PrivateRadioSongEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSongs(songs: List<PrivateRadioSongEntity>)

    @Query("DELETE FROM private_radio_songs")
    suspend fun clear()

    /**
     * Ascending playTime puts the least recently played rows first.
     */
    @Query(
        """
        SELECT * FROM private_radio_songs 
        ORDER BY playTime ASC 
        LIMIT :limit
    """
    )
    suspend fun getOldestSongs(limit: Int): List<PrivateRadioSongEntity>

    @Query("SELECT COUNT(*) FROM private_radio_songs")
    suspend fun getSongCount(): Int

    // 删除指定歌曲的方法
    @Query("DELETE FROM private_radio_songs WHERE id IN (:ids)")
    suspend fun deleteSongsByIds(ids: List<Long>)

    @Transaction
    suspend fun insertSongWithLimit(song: PrivateRadioSongEntity) = withContext(Dispatchers.IO) {
        val count = getSongCount()
        // Trims the table to 99 before the insert so it ends at 100. For example, a count of 105
        // gives an excess of 6, and the six oldest rows are deleted.
        if (count >= 100) {
            val excess = count - 99
            val deleteIds = getOldestSongs(excess).map { it.id }
            deleteSongsByIds(deleteIds)
            printLog("删除的id ${deleteIds}")
        }
        insertSong(song)
    }
}
