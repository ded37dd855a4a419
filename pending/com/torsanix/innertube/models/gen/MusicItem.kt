/*
 * Groups one music entry's thumbnail, three text lines, length text, navigation endpoint and menu,
 * every field nullable.
 */
package com.torsanix.innertube.models.gen

import com.torsanix.innertube.models.Runs

data class MusicItem(
    val thumbnail: ThumbnailItem?,
    val primaryText: Runs?,
    val secondaryText: Runs?,
    val tertiaryText: Runs?,
    val navigationEndpoint: NavigationEndpointItem?,
    val lengthText: Runs?,
    val menu: MenuWrapper?
)
