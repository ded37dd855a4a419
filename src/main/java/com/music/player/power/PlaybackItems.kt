package com.music.player.power

import androidx.media3.common.MediaItem
import com.music.player.datum.bean.SongEntity

/** The song as the player's MediaItem, in the form the session service calls: toMediaItem(entity) in SpreadFunction.kt. */
suspend fun SongEntity.toMediaItem(): MediaItem = toMediaItem(this)
