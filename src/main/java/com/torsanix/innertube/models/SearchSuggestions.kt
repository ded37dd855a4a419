package com.torsanix.innertube.models

/** Text suggestions for a partial query and the items that match it directly. */
data class SearchSuggestions(
    val queries: List<String>,
    val recommendedItems: List<YTItem>,
)
