package com.torsanix.innertube.models.body

import com.torsanix.innertube.models.Context
import kotlinx.serialization.Serializable

/** The watch page of a video: its queue and the related page. */
@Serializable
data class NextBody(
    val context: Context,
    val videoId: String?,
    val playlistId: String?,
)
