package com.torsanix.innertube.models.response

import kotlinx.serialization.Serializable

/** Sent back with every answer; visitorData identifies a signed-out visitor. */
@Serializable
data class ResponseContext(
    val visitorData: String?,
)
