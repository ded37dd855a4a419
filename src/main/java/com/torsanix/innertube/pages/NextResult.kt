package com.torsanix.innertube.pages

import com.torsanix.innertube.models.BrowseEndpoint

/** What the watch page of a song leads to: the page of related music. */
data class NextResult(
    val relatedEndpoint: BrowseEndpoint?,
)
