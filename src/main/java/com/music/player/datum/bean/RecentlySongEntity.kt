package com.music.player.datum.bean

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The unique id is stored in column "songid", which the DAO queries use by name. timestamp is a
 * var so the DAO can refresh it on replay.
 */
@Entity()
data class RecentlySongEntity(@PrimaryKey(autoGenerate = true) val id: Long = 0,
                              @Embedded val songEntity: SongEntity,
                              @ColumnInfo(index = true, name = "songid") val recentlyUniqueId: String,
                              var timestamp: Long = System.currentTimeMillis()) {
}
