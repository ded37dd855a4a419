package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** The token that asks for the next page of a list. */
@Serializable
data class Continuation(
    val nextContinuationData: NextContinuationData?,
) {
    @Serializable
    data class NextContinuationData(
        val continuation: String,
    )
}

fun List<Continuation>?.nextToken(): String? = this?.firstOrNull()?.nextContinuationData?.continuation
