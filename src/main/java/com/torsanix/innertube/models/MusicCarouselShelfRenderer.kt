/*
 * Decoded form of a carousel section. The header's title and the more button's endpoint are
 * required once their parent objects are present, so a header missing them fails decoding.
 */
package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** A titled horizontal shelf of cards or rows, with an optional "more" link. */
@Serializable
data class MusicCarouselShelfRenderer(
    val header: Header?,
    val contents: List<Content>,
) {
    @Serializable
    data class Header(
        val musicCarouselShelfBasicHeaderRenderer: MusicCarouselShelfBasicHeaderRenderer,
    ) {
        @Serializable
        data class MusicCarouselShelfBasicHeaderRenderer(
            val title: Runs,
            val moreContentButton: MoreContentButton?,
        ) {
            @Serializable
            data class MoreContentButton(
                val buttonRenderer: ButtonRenderer,
            ) {
                @Serializable
                data class ButtonRenderer(
                    val text: Runs?,
                    val navigationEndpoint: NavigationEndpoint,
                )
            }
        }
    }

    /**
     * The three item shapes have no defaults, so a shape absent from the JSON decodes as null
     * through InnerTube's explicitNulls = false setting.
     */
    @Serializable
    data class Content(
        val musicTwoRowItemRenderer: MusicTwoRowItemRenderer?,
        val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
        val musicNavigationButtonRenderer: MusicNavigationButtonRenderer?,
    )
}
