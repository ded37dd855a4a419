package com.music.player.datum.bean.api

/**
 * Equality and hashing include musicSongs, so two albums match only with equal song lists.
 */
data class MusicAlbum(
    val albumCoverImg: String,
    val albumHot: Int,
    val albumId: Int,
    val albumName: String,
    val artistId: Int,
    val artistName: String,
    val musicCount: Int,
    val musicSongs: List<MusicSong>
) {
    // Declared in the body, so it takes no part in equals, hashCode, toString or copy
    var ytMediaId: String? = null
}
