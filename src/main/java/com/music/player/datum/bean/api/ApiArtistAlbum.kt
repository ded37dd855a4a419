/*
 * Describes one album with its cover, popularity, ids, artist, track count and songs.
 */
package com.music.player.datum.bean.api

data class ApiArtistAlbum(
    val albumCoverImg: String,
    val albumHot: Int,
    val albumId: Int,
    val albumName: String,
    val artistId: Int,
    val artistName: String,
    val musicCount: Int,
    val musicSongs: List<MusicSong>
) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, copy and toString
     * ignore it; it starts null and can be reassigned.
     */
    var ytMediaId: String? = null
}
