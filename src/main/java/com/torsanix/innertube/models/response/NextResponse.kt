package com.torsanix.innertube.models.response

import com.torsanix.innertube.models.Tabs
import kotlinx.serialization.Serializable

/** The watch page; its tabs are the queue, the lyrics and the related page. */
@Serializable
data class NextResponse(
    val contents: Contents,
) {
    @Serializable
    data class Contents(
        val singleColumnMusicWatchNextResultsRenderer: SingleColumnMusicWatchNextResultsRenderer,
    ) {
        @Serializable
        data class SingleColumnMusicWatchNextResultsRenderer(
            val tabbedRenderer: TabbedRenderer,
        ) {
            @Serializable
            data class TabbedRenderer(
                val watchNextTabbedResultsRenderer: Tabs,
            )
        }
    }
}
