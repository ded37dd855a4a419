package com.torsanix.innertube.models.body

import com.torsanix.innertube.models.Context
import kotlinx.serialization.Serializable

/** A search; params narrows it to one kind of result (songs, videos, ...). */
@Serializable
data class SearchBody(
    val context: Context,
    val query: String?,
    val params: String?,
)
