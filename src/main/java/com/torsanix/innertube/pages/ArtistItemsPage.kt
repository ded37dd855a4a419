package com.torsanix.innertube.pages

import com.torsanix.innertube.models.YTItem

/** One page of a full list (an artist's songs or albums); continuation asks for the next one. */
data class ArtistItemsPage(
    val title: String?,
    val items: List<YTItem>,
    val continuation: String?,
)
