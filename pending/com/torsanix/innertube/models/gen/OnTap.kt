/*
 * Models, as kotlinx serialization data classes, the JSON of a tap action as nested objects
 * reaching from a command down to each list item's renderer context. Decoding fills the outer
 * class and then each nested class in turn, one class per JSON object level. Every property is
 * nullable, so callers must null-check at each step.
 */
package com.torsanix.innertube.models.gen

import com.torsanix.innertube.models.WatchEndpoint
import kotlinx.serialization.Serializable

@Serializable
data class OnTap(
    val innertubeCommand: InnertubeCommand?,
) {
    /**
     * Three targets sit side by side, and nothing forces only one to be non-null, so readers
     * should check each.
     */
    @Serializable
    data class InnertubeCommand(
        val watchEndpoint: WatchEndpoint?,
        val showSheetCommand: ShowSheetCommand?,
        val feedbackEndpoint: FeedbackEndpoint?,
    ) {
        @Serializable
        data class ShowSheetCommand(
            val panelLoadingStrategy: PanelLoadingStrategy?,
        ) {
            @Serializable
            data class PanelLoadingStrategy(
                val inlineContent: InlineContent?,
            ) {
                @Serializable
                data class InlineContent(
                    val sheetViewModel: SheetViewModel?,
                ) {
                    @Serializable
                    data class SheetViewModel(
                        val content: Content?,
                    ) {
                        @Serializable
                        data class Content(
                            val listViewModel: ListViewModel?,
                        ) {
                            @Serializable
                            data class ListViewModel(
                                val listItems: List<ListItem?>?,
                            ) {
                                @Serializable
                                data class ListItem(
                                    val listItemViewModel: ListItemViewModel?,
                                ) {
                                    @Serializable
                                    data class ListItemViewModel(
                                        val rendererContext: RendererContext?,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
