/*
 * Serializable section model whose contents list, and each shelf in it, may be null.
 */
package com.torsanix.innertube.models.gen

import kotlinx.serialization.Serializable

@Serializable
data class ItemSectionRenderer(
    val contents: List<Shelf?>?
)
