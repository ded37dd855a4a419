@file:JvmName("ApiNewArtistKt")

package com.music.player.datum.bean.api

import com.music.player.datum.bean.SongEntity

/**
 * Null or empty input returns emptyList(); otherwise one entry per artist, order and duplicates
 * kept.
 */
fun List<ApiNewArtist>?.convertApiNewArtist(): List<SongEntity> {
    if (this.isNullOrEmpty()) return emptyList()
    return mutableListOf<SongEntity>().apply {
        // Inside apply, plain this is the new list, hence the labelled receiver.
        for (item in this@convertApiNewArtist) {
            this.add(
                // type 1 marks an artist entry; all other fields keep their defaults
                SongEntity(1, artist = item.artistName, artistId = item.artistId.toLong())
            )
        }
    }
}
