package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** A mood or genre button: its text, its stripe colour and the page it opens. */
@Serializable
data class MusicNavigationButtonRenderer(
    val buttonText: Runs,
    val solid: Solid?,
    val clickCommand: NavigationEndpoint,
) {
    @Serializable
    data class Solid(
        val leftStripeColor: Long,
    )
}
