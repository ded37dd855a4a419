/*
 * Holds only an optional continuation command, which may be null.
 */
package com.torsanix.innertube.models.gen

data class NavigationEndpoint(
    val continuationCommand: ContinuationCommand?
)
