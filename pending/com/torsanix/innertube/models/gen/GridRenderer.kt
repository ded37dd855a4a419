/*
 * Serializable grid model whose item list, and each entry in it, may be null.
 */
package com.torsanix.innertube.models.gen

import kotlinx.serialization.Serializable

@Serializable
data class GridRenderer(
    val items: List<ItemWrapper?>?
)
