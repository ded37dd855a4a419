/*
 * Describes one song with its album, artist, playable media string, popularity, string id and
 * title; lyrics path, video URL and cover may be null.
 */
package com.music.player.datum.bean.api

data class ApiArtistSong(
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
