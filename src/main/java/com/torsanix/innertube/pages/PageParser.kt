/*
 * Converts server list rows (MusicResponsiveListItemRenderer) and cards (MusicTwoRowItemRenderer)
 * into song, album, artist or playlist items, and section lists into SearchSummary values. Both
 * item overloads first look for a video id, which makes a song; otherwise the browse endpoint's
 * page type picks the kind through browseItem. Shelves, grids and carousels map their entries
 * through these overloads and drop every null result. Private helpers read artists, album and year
 * from the credit runs' text and links.
 */
package com.torsanix.innertube.pages

import com.torsanix.innertube.models.Album
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.Artist
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.GridRenderer
import com.torsanix.innertube.models.MusicCarouselShelfRenderer
import com.torsanix.innertube.models.MusicResponsiveListItemRenderer
import com.torsanix.innertube.models.MusicShelfRenderer
import com.torsanix.innertube.models.MusicTwoRowItemRenderer
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.Run
import com.torsanix.innertube.models.SectionListRenderer
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem

/** Turns renderers into items and sections. Rows or cards of an unknown kind are dropped. */
internal object PageParser {
    /**
     * A run that is only a bullet, with optional whitespace, separates credits and is never taken
     * as a name or a count.
     */
    private val SEPARATOR = Regex("^\\s*•\\s*$")
    /**
     * Exactly four digits, such as "2019"; year() takes the last run that matches.
     */
    private val YEAR = Regex("^\\d{4}$")

    /** "3:05" or "1:02:03" in seconds; null for any other text. */
    fun seconds(text: String?): Int? {
        // A part that is not a number ends the whole call with null through the non-local return,
        // so "3:0a" gives null.
        val parts = text?.split(":")?.map { it.toIntOrNull() ?: return null } ?: return null
        // A lone number such as "45" and texts with four or more parts are rejected.
        if (parts.size !in 2..3) return null
        // Each part shifts the total by 60, so "1:02:03" folds to (1*60+2)*60+3 = 3723 and "3:05"
        // gives 185.
        return parts.fold(0) { acc, p -> acc * 60 + p }
    }

    private fun artists(runs: List<Run>): List<Artist> {
        // Runs linked to an artist page take priority, and each becomes an Artist with its
        // browseId.
        val linked = runs.filter { it.navigationEndpoint?.browseEndpoint?.pageType == BrowseEndpoint.PAGE_TYPE_ARTIST }
        if (linked.isNotEmpty()) return linked.map { Artist(it.text, it.navigationEndpoint!!.browseEndpoint!!.browseId) }
        // With no links, the first non-separator run becomes a single unlinked artist; an empty
        // list of runs gives no artists.
        val first = runs.firstOrNull { !SEPARATOR.matches(it.text) } ?: return emptyList()
        return listOf(Artist(first.text, null))
    }

    /**
     * Only the first run linked to an album page counts; null when no run is linked.
     */
    private fun album(runs: List<Run>): Album? = runs.firstOrNull {
        it.navigationEndpoint?.browseEndpoint?.pageType == BrowseEndpoint.PAGE_TYPE_ALBUM
    }?.let { Album(it.text, it.navigationEndpoint!!.browseEndpoint!!.browseId) }

    private fun year(runs: List<Run>): Int? = runs.lastOrNull { YEAR.matches(it.text) }?.text?.toInt()

    fun item(renderer: MusicResponsiveListItemRenderer): YTItem? {
        // Column 0 holds the title and column 1 the credits; missing columns or runs become empty
        // lists.
        val columns = renderer.flexColumns.map { it.musicResponsiveListItemFlexColumnRenderer.text?.runs.orEmpty() }
        // A row without title text is dropped.
        val title = columns.getOrNull(0)?.firstOrNull()?.text ?: return null
        val credits = columns.getOrNull(1).orEmpty()
        val thumbnail = renderer.thumbnail?.url().orEmpty()
        // Either id makes the row a song; the playlist item's id is preferred over the watch
        // endpoint's.
        val videoId = renderer.playlistItemData?.videoId ?: renderer.navigationEndpoint?.watchEndpoint?.videoId
        if (videoId != null) {
            // Duration comes from the first fixed column if it parses, else from the last credit
            // run, so credits ending in "3:25" give 205.
            val length = renderer.fixedColumns?.firstOrNull()?.musicResponsiveListItemFlexColumnRenderer?.text?.runs?.firstOrNull()?.text
            return SongItem(
                id = videoId,
                title = title,
                artists = artists(credits),
                album = album(credits),
                duration = seconds(length) ?: seconds(credits.lastOrNull()?.text),
                thumbnail = thumbnail,
                endpoint = renderer.navigationEndpoint?.watchEndpoint,
            )
        }
        // A row with neither a video id nor a browse endpoint is dropped.
        val browse = renderer.navigationEndpoint?.browseEndpoint ?: return null
        return browseItem(browse, title, credits, thumbnail)
    }

    fun item(renderer: MusicTwoRowItemRenderer): YTItem? {
        val title = renderer.title.runs?.firstOrNull()?.text ?: return null
        val subtitle = renderer.subtitle?.runs.orEmpty()
        val thumbnail = renderer.thumbnailRenderer.url().orEmpty()
        val watch = renderer.navigationEndpoint.watchEndpoint
        // Cards give a song no album or duration.
        if (watch?.videoId != null) {
            return SongItem(
                id = watch.videoId,
                title = title,
                artists = artists(subtitle),
                thumbnail = thumbnail,
                endpoint = watch,
            )
        }
        val browse = renderer.navigationEndpoint.browseEndpoint ?: return null
        return browseItem(browse, title, subtitle, thumbnail)
    }

    /**
     * Only artist, album and playlist pages become items; any other page type returns null, so the
     * row or card is dropped.
     */
    private fun browseItem(browse: BrowseEndpoint, title: String, credits: List<Run>, thumbnail: String): YTItem? =
        when (browse.pageType) {
            BrowseEndpoint.PAGE_TYPE_ARTIST -> ArtistItem(browse.browseId, title, thumbnail)
            // Albums take the artists and year from the credits, e.g. a last four-digit run "2020"
            // gives 2020.
            BrowseEndpoint.PAGE_TYPE_ALBUM -> AlbumItem(browse.browseId, null, title, artists(credits), year(credits), thumbnail)
            // A leading "VL" is removed from the browse id, so "VLPL1" becomes "PL1". The author
            // is the first artist from the credits, and the song count is the last non-separator
            // credit text, kept verbatim.
            BrowseEndpoint.PAGE_TYPE_PLAYLIST -> PlaylistItem(
                id = browse.browseId.removePrefix("VL"),
                title = title,
                author = artists(credits).firstOrNull(),
                songCountText = credits.lastOrNull { !SEPARATOR.matches(it.text) }?.text,
                thumbnail = thumbnail,
            )
            else -> null
        }

    /**
     * Entries without a list-item renderer, or that item() rejects, are skipped.
     */
    fun items(shelf: MusicShelfRenderer): List<YTItem> =
        shelf.contents.orEmpty().mapNotNull { content -> content.musicResponsiveListItemRenderer?.let { item(it) } }

    /**
     * Entries without a card, or that item() rejects, are skipped.
     */
    fun items(grid: GridRenderer): List<YTItem> =
        grid.items.mapNotNull { it.musicTwoRowItemRenderer?.let { card -> item(card) } }

    /**
     * Carousel entries may be cards or list rows; the card is tried first.
     */
    private fun items(carousel: MusicCarouselShelfRenderer): List<YTItem> = carousel.contents.mapNotNull { content ->
        content.musicTwoRowItemRenderer?.let { item(it) } ?: content.musicResponsiveListItemRenderer?.let { item(it) }
    }

    /** Each section with a title becomes a summary; the chips of the list go with each one. */
    fun summaries(sectionList: SectionListRenderer?): List<SearchSummary> {
        // chips stays null when the list has no header or no chip cloud.
        val chips = sectionList?.header?.chipCloudRenderer?.chips
        // Each content is tried as a carousel, then a shelf, then a grid; content of none of these
        // kinds is dropped, and so is a carousel without a basic header, even when it has items.
        return sectionList?.contents.orEmpty().mapNotNull { content ->
            content.musicCarouselShelfRenderer?.let { carousel ->
                val header = carousel.header?.musicCarouselShelfBasicHeaderRenderer ?: return@mapNotNull null
                // Title runs are joined with no separator, and a missing title gives an empty
                // string; grids get no moreEndpoint.
                SearchSummary(
                    title = header.title.runs?.joinToString("") { it.text }.orEmpty(),
                    items = items(carousel),
                    chips = chips,
                    moreEndpoint = header.moreContentButton?.buttonRenderer?.navigationEndpoint?.browseEndpoint,
                )
            } ?: content.musicShelfRenderer?.let { shelf ->
                SearchSummary(
                    title = shelf.title?.runs?.joinToString("") { it.text }.orEmpty(),
                    items = items(shelf),
                    chips = chips,
                    moreEndpoint = shelf.bottomEndpoint?.browseEndpoint,
                )
            } ?: content.gridRenderer?.let { grid ->
                SearchSummary(
                    title = grid.header?.gridHeaderRenderer?.title?.runs?.joinToString("") { it.text }.orEmpty(),
                    items = items(grid),
                    chips = chips,
                )
            }
        }
    }
}
