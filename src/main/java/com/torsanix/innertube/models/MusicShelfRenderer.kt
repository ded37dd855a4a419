package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** A titled vertical list of rows; bottomEndpoint leads to the full list. */
@Serializable
data class MusicShelfRenderer(
    val title: Runs?,
    val contents: List<Content>?,
    val bottomEndpoint: NavigationEndpoint?,
    val continuations: List<Continuation>?,
) {
    @Serializable
    data class Content(
        val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
    )
}
