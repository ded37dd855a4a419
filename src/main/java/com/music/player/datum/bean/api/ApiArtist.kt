/*
 * Groups an artist's name, numeric id and cover image with that artist's albums and songs.
 */
package com.music.player.datum.bean.api

data class ApiArtist(
    val author: String,
    val authorId: Int,
    val coverImg: String,
    val musicAlbums: List<MusicAlbum>,
    val musicSongs: List<MusicSong>
)
