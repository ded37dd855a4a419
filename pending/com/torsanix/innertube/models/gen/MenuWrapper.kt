/*
 * Wraps a serializable menu renderer whose item list may be absent or contain null entries.
 */
package com.torsanix.innertube.models.gen

import kotlinx.serialization.Serializable

@Serializable
data class MenuWrapper(
    val menuRenderer: MenuRenderer?
) {
    @Serializable
    data class MenuRenderer(
        val items: List<MenuItem?>?
    )
}
