package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/**
 * A list row: the first flex column is the title, the second the credits (artist and album
 * links), the first fixed column the length. A row with a video id is a song.
 */
@Serializable
data class MusicResponsiveListItemRenderer(
    val flexColumns: List<FlexColumn>,
    val fixedColumns: List<FlexColumn>?,
    val thumbnail: ThumbnailRenderer?,
    val navigationEndpoint: NavigationEndpoint?,
    val playlistItemData: PlaylistItemData?,
) {
    @Serializable
    data class FlexColumn(
        val musicResponsiveListItemFlexColumnRenderer: MusicResponsiveListItemFlexColumnRenderer,
    ) {
        @Serializable
        data class MusicResponsiveListItemFlexColumnRenderer(
            val text: Runs?,
        )
    }

    @Serializable
    data class PlaylistItemData(
        val videoId: String,
    )
}
