/*
 * Holds one search result; every field is nullable, so callers must null-check each value,
 * musicSongs included.
 */
package com.music.player.datum.bean.api

data class SearchInfo(
    val artistName: String?,
    val coverImg: String?,
    val songId: String?,
    val title: String?,
    val artistId: Int?,
    val artistCoverImg: String?,
    val albumId: Int?,
    val albumName: String?,
    val mvUrl: String?,
    val playMedia: String?,
    val lyricPath: String?,
    val musicSongs: List<MusicSong>?
)
