/*
 * Pairs an optional song with display text, a type and chart type.
 */
package com.music.player.datum.bean

data class TrendSongEntity(
    val type: Int,
    val songEntity: SongEntity?,
    val text: String,
    val chartType: Int = 0,
)
