/*
 * Groups a search result's title and items, with optional chips and an optional BrowseEndpoint,
 * which default to null.
 */
package com.torsanix.innertube.pages

import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.SectionListRenderer
import com.torsanix.innertube.models.YTItem

data class SearchSummary(
    val title: String,
    val items: List<YTItem>,
    val chips: List<SectionListRenderer.Header.ChipCloudRenderer.Chip>? = null,
    val moreEndpoint: BrowseEndpoint? = null,
)
