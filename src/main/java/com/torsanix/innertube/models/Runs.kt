package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** Formatted text: a list of pieces, each optionally linked to an endpoint. */
@Serializable
data class Runs(
    val runs: List<Run>?,
)

@Serializable
data class Run(
    val text: String,
    val navigationEndpoint: NavigationEndpoint? = null,
)
