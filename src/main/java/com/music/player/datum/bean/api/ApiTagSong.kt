/*
 * Plain data for one song record; its cover, lyric path and video URL may be null.
 */
package com.music.player.datum.bean.api

data class ApiTagSong(
    val albumCoverImg: String?,
    val artistId: Int,
    val artistName: String,
    val lyricPath: String?,
    val mvUrl: String?,
    val playMedia: String,
    val songHot: Int,
    val songId: String,
    val title: String,
)
