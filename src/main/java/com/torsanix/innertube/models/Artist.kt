package com.torsanix.innertube.models

/** An artist credit on a song, album or playlist; the id is null for credits without a page. */
data class Artist(
    val name: String,
    val id: String?,
)
