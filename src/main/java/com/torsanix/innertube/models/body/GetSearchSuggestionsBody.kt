package com.torsanix.innertube.models.body

import com.torsanix.innertube.models.Context
import kotlinx.serialization.Serializable

/** Suggestions for what has been typed so far. */
@Serializable
data class GetSearchSuggestionsBody(
    val context: Context,
    val input: String,
)
