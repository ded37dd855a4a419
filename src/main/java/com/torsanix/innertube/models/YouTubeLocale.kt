package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** Region (gl) and language (hl) sent with every request. */
@Serializable
data class YouTubeLocale(
    val gl: String,
    val hl: String,
)
