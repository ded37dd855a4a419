/*
 * Holds one song entry with album, author, source and release date; songId is an Int, and only
 * lyricPath and mvUrl may be null.
 */
package com.music.player.datum.bean.api

data class ApiLeaderboard(
    val albumName: String,
    val author: String,
    val authorId: Int,
    val coverImg: String,
    val fromSource: String,
    val lyricPath: String?,
    val mvUrl: String?,
    val playMedia: String,
    val releaseDate: String,
    val songId: Int,
    val title: String
)
