package com.torsanix.innertube.pages

/** An unfiltered search: one summary per kind of result, in the order the server gives. */
data class SearchSummaryPage(
    val summaries: List<SearchSummary>,
)
