package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

@Serializable
data class Thumbnails(
    val thumbnails: List<Thumbnail>,
)

@Serializable
data class Thumbnail(
    val url: String,
    val width: Int?,
    val height: Int?,
)

/** The image of a list row or card; the largest thumbnail comes last. */
@Serializable
data class ThumbnailRenderer(
    val musicThumbnailRenderer: MusicThumbnailRenderer?,
) {
    @Serializable
    data class MusicThumbnailRenderer(
        val thumbnail: Thumbnails,
    )

    fun url(): String? = musicThumbnailRenderer?.thumbnail?.thumbnails?.lastOrNull()?.url
}
