/*
 * Serializable icon model carrying a single icon type string that may be null.
 */
package com.torsanix.innertube.models.gen

import kotlinx.serialization.Serializable

@Serializable
data class IconItem(
    val iconType: String?
)
