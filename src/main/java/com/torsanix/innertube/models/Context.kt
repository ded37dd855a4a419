package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** The "context" object at the top of every request body. */
@Serializable
data class Context(
    val client: Client,
) {
    @Serializable
    data class Client(
        val clientName: String,
        val clientVersion: String,
        val gl: String,
        val hl: String,
        val visitorData: String?,
    )
}
