/*
 * Passes a suggestion's list-item renderer straight to PageParser.item, so the result is null
 * whenever PageParser drops the row.
 */
package com.torsanix.innertube.pages

import com.torsanix.innertube.models.MusicResponsiveListItemRenderer
import com.torsanix.innertube.models.YTItem

object SearchSuggestionPage {
    fun fromMusicResponsiveListItemRenderer(renderer: MusicResponsiveListItemRenderer): YTItem? =
        PageParser.item(renderer)
}
