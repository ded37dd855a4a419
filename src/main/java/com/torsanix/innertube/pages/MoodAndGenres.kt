package com.torsanix.innertube.pages

import com.torsanix.innertube.models.BrowseEndpoint

/** One titled group of the moods and genres page; each item opens its own page. */
data class MoodAndGenres(
    val title: String,
    val items: List<Item>,
) {
    data class Item(
        val title: String,
        val stripeColor: Long,
        val endpoint: BrowseEndpoint,
    )
}
