/*
 * Holds one song; mvUrl and lyricPath may be null, and every other field is required.
 */
package com.music.player.datum.bean.api

data class ApiDailySong(
    val artistId: Int,
    val artistName: String,
    val title: String,
    val songHot: Int,
    val playMedia: String,
    val mvUrl: String?,
    val lyricPath: String?,
    val coverImg: String,
    val songId: String
)
