/*
 * Decoded form of a grid section, read by YouTube.moodAndGenres and itemsPage and passed to
 * PageParser.items.
 */
package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** A titled grid of cards or of mood and genre buttons. */
@Serializable
data class GridRenderer(
    val header: Header?,
    val items: List<Item>,
    val continuations: List<Continuation>?,
) {
    @Serializable
    data class Header(
        val gridHeaderRenderer: GridHeaderRenderer,
    ) {
        @Serializable
        data class GridHeaderRenderer(
            val title: Runs,
        )
    }

    /**
     * Both fields are nullable; moodAndGenres keeps only the items that have a navigation button.
     */
    @Serializable
    data class Item(
        val musicNavigationButtonRenderer: MusicNavigationButtonRenderer?,
        val musicTwoRowItemRenderer: MusicTwoRowItemRenderer?,
    )
}
