/*
 * Decoded form of a page's section list, reached through BrowseResponse and search tabs and walked
 * by YouTube and PageParser.
 */
package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** The sections of a page: shelves, carousels and grids, with optional filter chips on top. */
@Serializable
data class SectionListRenderer(
    val header: Header?,
    val contents: List<Content>?,
    val continuations: List<Continuation>?,
) {
    @Serializable
    data class Header(
        val chipCloudRenderer: ChipCloudRenderer?,
    ) {
        @Serializable
        data class ChipCloudRenderer(
            val chips: List<Chip>,
        ) {
            @Serializable
            data class Chip(
                val chipCloudChipRenderer: ChipCloudChipRenderer,
            ) {
                /**
                 * A chip without isSelected decodes as unselected.
                 */
                @Serializable
                data class ChipCloudChipRenderer(
                    val isSelected: Boolean = false,
                    val navigationEndpoint: NavigationEndpoint,
                    val text: Runs?,
                    val uniqueId: String?,
                )
            }
        }
    }

    /**
     * A section takes one of three kinds. YouTube reads musicShelfRenderer and gridRenderer itself
     * and passes whole lists to PageParser.summaries.
     */
    @Serializable
    data class Content(
        val musicCarouselShelfRenderer: MusicCarouselShelfRenderer?,
        val musicShelfRenderer: MusicShelfRenderer?,
        val gridRenderer: GridRenderer?,
    )
}
