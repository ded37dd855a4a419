/*
 * Decoded answer to a browse request. YouTube picks contents, continuationContents or header
 * depending on the call, and fails the call when a required header is missing.
 */
package com.torsanix.innertube.models.response

import com.torsanix.innertube.models.GridRenderer
import com.torsanix.innertube.models.MusicShelfRenderer
import com.torsanix.innertube.models.Runs
import com.torsanix.innertube.models.SectionListRenderer
import com.torsanix.innertube.models.Tabs
import com.torsanix.innertube.models.ThumbnailRenderer
import kotlinx.serialization.Serializable

/**
 * A page of the catalogue. A first request fills contents (and header on artist, album and
 * playlist pages); a continuation request fills continuationContents.
 */
@Serializable
data class BrowseResponse(
    val responseContext: ResponseContext?,
    val contents: Contents?,
    val continuationContents: ContinuationContents?,
    val header: Header?,
) {
    /**
     * Browse pages use the single-column tab layout, and YouTube reads only the first tab's
     * section list.
     */
    @Serializable
    data class Contents(
        val singleColumnBrowseResultsRenderer: Tabs?,
    )

    /**
     * itemsPage checks musicShelfContinuation first, then gridContinuation.
     */
    @Serializable
    data class ContinuationContents(
        val musicShelfContinuation: MusicShelfRenderer?,
        val gridContinuation: GridRenderer?,
        val sectionListContinuation: SectionListRenderer?,
    )

    /**
     * Artist pages are recognised by musicImmersiveHeaderRenderer, album and playlist pages by
     * musicDetailHeaderRenderer; YouTube.artist, album and playlist fail when their header is
     * null.
     */
    @Serializable
    data class Header(
        val musicImmersiveHeaderRenderer: MusicImmersiveHeaderRenderer?,
        val musicDetailHeaderRenderer: MusicDetailHeaderRenderer?,
    ) {
        @Serializable
        data class MusicImmersiveHeaderRenderer(
            val title: Runs,
            val thumbnail: ThumbnailRenderer?,
        )

        @Serializable
        data class MusicDetailHeaderRenderer(
            val title: Runs,
            val subtitle: Runs?,
            val secondSubtitle: Runs?,
            val thumbnail: ThumbnailRenderer?,
        )
    }
}
