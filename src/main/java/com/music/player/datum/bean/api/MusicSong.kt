/*
 * Immutable data class for one song's metadata; only lyricPath, mvUrl and albumCoverImg may be
 * null.
 */
package com.music.player.datum.bean.api

data class MusicSong(
    val albumName: String,
    val artistId: Int,
    val artistName: String,
    val lyricPath: String?,
    val mvUrl: String?,
    val playMedia: String,
    val songHot: Int,
    val songId: String,
    val title: String,
    val albumCoverImg: String?
)
