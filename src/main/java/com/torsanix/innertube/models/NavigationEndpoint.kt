package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** Where a tap leads: at most one of the endpoints is set. */
@Serializable
data class NavigationEndpoint(
    val watchEndpoint: WatchEndpoint? = null,
    val browseEndpoint: BrowseEndpoint? = null,
    val searchEndpoint: SearchEndpoint? = null,
)

@Serializable
data class SearchEndpoint(
    val params: String?,
    val query: String,
)
