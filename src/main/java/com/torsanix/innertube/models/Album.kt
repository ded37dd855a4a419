package com.torsanix.innertube.models

/** The album a song belongs to. */
data class Album(
    val name: String,
    val id: String,
)
