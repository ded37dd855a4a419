package com.torsanix.innertube.models.response

import com.torsanix.innertube.models.MusicShelfRenderer
import com.torsanix.innertube.models.Tabs
import kotlinx.serialization.Serializable

/** Search results: one tab of shelves, or on a continuation the next rows of one shelf. */
@Serializable
data class SearchResponse(
    val contents: Contents?,
    val continuationContents: ContinuationContents?,
) {
    @Serializable
    data class Contents(
        val tabbedSearchResultsRenderer: Tabs?,
    )

    @Serializable
    data class ContinuationContents(
        val musicShelfContinuation: MusicShelfRenderer,
    )
}
