/*
 * Describes the JSON shape of one tile as kotlinx.serialization data classes, so a Json decoder
 * can build a TileItem tree from a response. The nested classes mirror the JSON nesting, with each
 * renderer object sitting inside a single-field wrapper named after its key. Every property is
 * nullable and has no default, so whether an absent key decodes to null depends on the Json
 * instance's settings. No logic runs here; callers walk the tree and check each level for null.
 */
package com.torsanix.innertube.models.gen

import com.torsanix.innertube.models.Runs
import kotlinx.serialization.Serializable

@Serializable
data class TileItem(
    val style: String?,
    val metadata: Metadata?,
    val header: Header?,
    val onSelectCommand: NavigationEndpointItem?,
    val menu: MenuWrapper?,
    val contentId: String?,
    val contentType: String?,
    val onLongPressCommand: OnLongPressCommand?,
) {
    @Serializable
    data class Metadata(
        val tileMetadataRenderer: TileMetadataRenderer?,
    ) {
        /**
         * Both lists hold nullable elements, so a JSON null inside an array decodes as a null
         * entry rather than failing. Each line is a row of items, and each item carries text and
         * an optional badge.
         */
        @Serializable
        data class TileMetadataRenderer(
            val title: Runs?,
            val lines: List<Line?>?,
        ) {
            @Serializable
            data class Line(
                val lineRenderer: LineRenderer?,
            ) {
                @Serializable
                data class LineRenderer(
                    val items: List<Item?>?,
                ) {
                    @Serializable
                    data class Item(
                        val lineItemRenderer: LineItemRenderer?,
                    ) {
                        @Serializable
                        data class LineItemRenderer(
                            val text: Runs?,
                            val badge: Badge?,
                        ) {
                            @Serializable
                            data class Badge(
                                val metadataBadgeRenderer: MetadataBadgeRenderer?,
                            ) {
                                @Serializable
                                data class MetadataBadgeRenderer(
                                    val style: String?,
                                    val label: String?,
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * The three renderer fields sit side by side, and nothing here requires exactly one of them to
     * be set, so readers must check each for null.
     */
    @Serializable
    data class Header(
        val tileHeaderRenderer: TileHeaderRenderer?,
        val richTextTileHeaderRenderer: RichTextTileHeaderRenderer?,
        val trackTileHeaderRenderer: TrackTileHeaderRenderer?,
    ) {
        @Serializable
        data class TileHeaderRenderer(
            val thumbnail: ThumbnailItem?,
            val thumbnailOverlays: List<ThumbnailOverlayItem?>?,
            val movingThumbnail: ThumbnailItem?,
            val onFocusThumbnail: ThumbnailItem?,
        )

        @Serializable
        data class RichTextTileHeaderRenderer(
            val textContent: List<Runs?>?,
        )

        @Serializable
        data class TrackTileHeaderRenderer(
            val title: Runs?,
            val thumbnail: ThumbnailItem?,
            val duration: Runs?,
        )
    }

    /**
     * The long-press menu is a second MenuWrapper, separate from the top-level menu property, and
     * both may be present at once.
     */
    @Serializable
    data class OnLongPressCommand(
        val showMenuCommand: ShowMenuCommand?,
    ) {
        @Serializable
        data class ShowMenuCommand(
            val menu: MenuWrapper?,
        )
    }
}
