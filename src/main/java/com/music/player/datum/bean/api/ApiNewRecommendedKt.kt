/*
 * Maps a nullable list of new-recommendation records to SongEntity objects, keeping their order;
 * null or empty input yields an empty list.
 */
@file:JvmName("ApiNewRecommendedKt")

package com.music.player.datum.bean.api

import com.music.player.datum.bean.SongEntity

fun List<ApiNewRecommended>?.convertApiNewRecommended(): List<SongEntity> {
    if (this.isNullOrEmpty())
        return listOf()
    return this.map {
        // A non-numeric songId makes toLong throw.
        SongEntity(
            1,
            songId = it.songId.toLong(),
            title = it.title,
            artist = it.artistName,
            artistId = it.artistId.toLong(),
            albumCover = it.coverImg,
            path = it.playMedia,
        )
    }
}
