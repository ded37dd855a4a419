/*
 * Serialization models for a search suggestions answer: a list of sections, each holding items
 * that carry a suggested text as runs or a list-item renderer. Every level is nullable, so a
 * reader checks each step before going deeper.
 */
package com.torsanix.innertube.models.response

import com.torsanix.innertube.models.MusicResponsiveListItemRenderer
import com.torsanix.innertube.models.Runs
import kotlinx.serialization.Serializable

/** Section 0 holds text suggestions, section 1 items that match the input directly. */
@Serializable
data class GetSearchSuggestionsResponse(
    val contents: List<Content>?,
) {
    @Serializable
    data class Content(
        val searchSuggestionsSectionRenderer: SearchSuggestionsSectionRenderer?,
    ) {
        @Serializable
        data class SearchSuggestionsSectionRenderer(
            val contents: List<Item>?,
        ) {
            /**
             * Either renderer may be null;
             * SearchSuggestionPage.fromMusicResponsiveListItemRenderer turns the list-item
             * renderer into an item.
             */
            @Serializable
            data class Item(
                val searchSuggestionRenderer: SearchSuggestionRenderer?,
                val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
            ) {
                /**
                 * suggestion carries the suggested text split into runs.
                 */
                @Serializable
                data class SearchSuggestionRenderer(
                    val suggestion: Runs,
                )
            }
        }
    }
}
