/*
 * Carries the endpoint a play button navigates to, which may be null.
 */
package com.torsanix.innertube.models.gen

data class MusicPlayButtonRenderer(
    val playNavigationEndpoint: NavigationEndpointItem?
)
