/*
 * Immutable song record from an API response; album name, lyric path and MV URL may be null.
 */
package com.music.player.datum.bean.api

data class Top(
    val albumName: String?,
    val author: String,
    val authorId: Int,
    val songId: Int,
    val coverImg: String,
    val fromSource: String,
    val lyricPath: String?,
    val mvUrl: String?,
    val playMedia: String,
    val releaseDate: String,
    val title: String,
)
