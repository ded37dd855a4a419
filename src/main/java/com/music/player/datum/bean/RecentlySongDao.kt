/*
 * Room access to the recently played table. Reads return all rows by timestamp in either order, or
 * only the five newest, which is also offered as observable LiveData. insertSongWithLimit is the
 * capped write path: it finds an existing row by its songid column, trims the oldest rows only
 * when adding a new song, then restamps the row and upserts it with REPLACE on primary-key
 * conflict.
 */
package com.music.player.datum.bean

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.music.player.power.printLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
interface RecentlySongDao {

    @Query("select * from recentlysongentity order by timestamp desc")
    fun queryList(): List<RecentlySongEntity>

    @Query("select * from recentlysongentity order by timestamp asc")
    fun queryListAsc(): List<RecentlySongEntity>
    @Query("select * from recentlysongentity order by timestamp desc limit 5")
    fun queryList5(): List<RecentlySongEntity>

    @Query("select * from recentlysongentity order by timestamp desc limit 5")
    fun query(): LiveData<List<RecentlySongEntity>>

    @Query("select * from recentlysongentity where songid =:songId")
    suspend fun queryByUniqueId(songId: String): RecentlySongEntity?

    @Query("select * from recentlysongentity order by timestamp asc limit :count")
    suspend fun getOldestSongs(count: Int): List<RecentlySongEntity>

    @Query("SELECT COUNT(*) FROM recentlysongentity")
    suspend fun getSongCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSong(song: RecentlySongEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSongs(songs: List<RecentlySongEntity>)

    @Query("DELETE FROM recentlysongentity where songid =:recentlyUniqueId")
    suspend fun deleteSongsByRecentlyUniqueId(recentlyUniqueId: String)

    @Query("DELETE FROM recentlysongentity WHERE id IN (:ids)")
    suspend fun deleteSongsByIds(ids: List<Long>)

    @Query("delete from recentlysongentity")
    suspend fun clear()

    @Transaction
    suspend fun insertSongWithLimit(song: RecentlySongEntity) = withContext(Dispatchers.IO) {
        // Reusing the stored row keeps its id, so the REPLACE insert below updates that row
        // instead of adding a duplicate.
        val existingSong = queryByUniqueId(song.recentlyUniqueId)
        val songEntity = if (null == existingSong) {

            // 如果不存在则限制总数并插入新记录
            val songNum = getSongCount() // 获取当前记录总数
            if (songNum >= 50) { // 如果总数超过或等于 50 条
                // Deletes enough old rows to leave 49 for the new one: with 55 rows, the 6 oldest
                // go, and the insert brings the total back to 50.
                val oldestSongs = getOldestSongs(songNum - 49) // 查询最旧的记录
                val oldestSongsIds = oldestSongs.map { it.id }
                deleteSongsByIds(oldestSongsIds)
                printLog("最近歌曲删除的id $oldestSongsIds")
            }
            song
        } else {
            existingSong
        }
        // Both paths get the current time, so a replayed song moves to the top of the descending
        // queries.
        songEntity.timestamp = System.currentTimeMillis()
        insertSong(songEntity) // 插入记录
    }
}
