package com.torsanix.innertube.pages

import com.torsanix.innertube.models.YTItem

/** One page of a filtered search; continuation asks for the next one. */
data class SearchResult(
    val items: List<YTItem>,
    val continuation: String?,
)
