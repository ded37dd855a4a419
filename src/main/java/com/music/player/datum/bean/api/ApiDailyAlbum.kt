/*
 * Holds one album with its artist, song count and songs; only albumCoverImg can be reassigned.
 */
package com.music.player.datum.bean.api

data class ApiDailyAlbum(
    var albumCoverImg: String,
    val albumHot: Int,
    val albumId: Int,
    val albumName: String,
    val artistId: Int,
    val artistName: String,
    val musicCount: Int,
    val musicSongs: List<MusicSong>
)
