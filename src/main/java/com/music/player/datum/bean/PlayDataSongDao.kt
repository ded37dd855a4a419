/*
 * Room DAO over play_info_songs for looking up records by songId, finding the top playCount row
 * and storing records. The insertAndClean helper drops rows older than three days before
 * inserting, so the table holds only recent plays.
 */
package com.music.player.datum.bean

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.music.player.datum.db.MusicDatabase
import java.util.concurrent.TimeUnit

@Dao
interface PlayDataSongDao {
    @Query("SELECT * FROM play_info_songs WHERE songId = :id")
    suspend fun queryByUniqueId(id: String): PlayInfoSongEntity?
    @Query("SELECT * FROM play_info_songs ORDER BY playCount DESC LIMIT 1")
    suspend fun getMostPlayedSong(): PlayInfoSongEntity?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSong(song: PlayInfoSongEntity)
    /**
     * The comparison is strict, so a row stamped exactly at the cutoff is kept.
     */
    @Query("DELETE FROM play_info_songs WHERE timestamp < :timestamp")
    suspend fun deleteOldSongs(timestamp: Long)

    /**
     * 插入歌曲并清理三天前的数据
     */

    suspend fun insertAndClean(song: PlayInfoSongEntity) {
        // Despite the name, this is three days, or 259,200,000 ms.
        val oneDayInMillis = TimeUnit.DAYS.toMillis(3)
        val timestamp = System.currentTimeMillis() - oneDayInMillis
        // Both calls go through the shared database instance, and the delete runs before the
        // insert.
        MusicDatabase.databaseLazy.value.getPlayDataSongDao().deleteOldSongs(timestamp)
        MusicDatabase.databaseLazy.value.getPlayDataSongDao().insertSong(song)
    }
}
