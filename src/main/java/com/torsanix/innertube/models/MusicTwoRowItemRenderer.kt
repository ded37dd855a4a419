package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** A card: title, subtitle with credits and year, picture, and where a tap leads. */
@Serializable
data class MusicTwoRowItemRenderer(
    val title: Runs,
    val subtitle: Runs?,
    val thumbnailRenderer: ThumbnailRenderer,
    val navigationEndpoint: NavigationEndpoint,
)
