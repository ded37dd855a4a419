/*
 * An album's item together with its song items, as one parsed page.
 */
package com.torsanix.innertube.pages

import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.SongItem

data class AlbumPage(
    val album: AlbumItem,
    val songs: List<SongItem>,
)
