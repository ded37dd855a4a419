/*
 * One tag album from the API, with counts and its full song list.
 */
package com.music.player.datum.bean.api

data class ApiTagAlbum(
    val albumCoverImg: String,
    val albumHot: Int,
    val albumId: Int,
    val albumName: String,
    val artistId: Int,
    val artistName: String,
    val musicCount: Int,
    val musicSongs: List<MusicSong>
)
