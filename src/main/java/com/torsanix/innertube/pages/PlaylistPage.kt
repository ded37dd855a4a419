/*
 * A playlist's item together with its song items, as one parsed page.
 */
package com.torsanix.innertube.pages

import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem

data class PlaylistPage(
    val playlist: PlaylistItem,
    val songs: List<SongItem>,
)
