package com.torsanix.innertube.pages

import com.torsanix.innertube.models.ArtistItem

/** An artist and the sections of their page ("Songs", "Albums", "Fans might also like", ...). */
data class ArtistPage(
    val artist: ArtistItem,
    val sections: List<SearchSummary>,
) {
    val summaries: List<SearchSummary>?
        get() = sections
}
