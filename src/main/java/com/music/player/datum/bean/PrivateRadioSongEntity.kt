package com.music.player.datum.bean

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PrivateRadioSongEntity(@PrimaryKey(autoGenerate = true) val id: Long = 0,
                                  @Embedded val songEntity: SongEntity,
                                  @ColumnInfo(index = true) val privateUniqueId: String,
                                  val timestamp: Long = System.currentTimeMillis())
