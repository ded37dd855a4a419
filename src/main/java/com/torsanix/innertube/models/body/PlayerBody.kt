package com.torsanix.innertube.models.body

import com.torsanix.innertube.models.Context
import kotlinx.serialization.Serializable

/** Asks whether a video plays and where its streams are. */
@Serializable
data class PlayerBody(
    val context: Context,
    val videoId: String,
    val playlistId: String? = null,
)
