/*
 * Room row for a played song, with embedded SongEntity columns, a play count and a timestamp used
 * for age pruning.
 */
package com.music.player.datum.bean

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "play_info_songs")
data class PlayInfoSongEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @Embedded val songEntity: SongEntity,
    val playUniqueId: String,
    var playCount: Int = 0,
    var timestamp: Long = System.currentTimeMillis(),
)
