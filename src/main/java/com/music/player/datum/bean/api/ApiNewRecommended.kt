/*
 * Holds one new-recommendation song record as received from the API, before mapping to SongEntity.
 */
package com.music.player.datum.bean.api

data class ApiNewRecommended(
    val artistCoverImg: String,
    val artistId: Int,
    val artistName: String,
    val coverImg: String,
    val playMedia: String,
    val songId: String,
    val title: String,
)
