/*
 * Turns InnerTube's raw responses into the app's page models. Every call goes out as the WEB_REMIX
 * client through one shared InnerTube, decodes the body into a response model, walks its nested
 * renderers and hands shelves, grids and section lists to PageParser. runCatching turns HTTP
 * errors (thrown because the client expects success), decoding errors and the error() calls for a
 * missing header into a failed Result. Paged lists return a continuation token that the matching
 * continuation method sends back to fetch the next page, until the token comes back null.
 */
package com.torsanix.innertube

import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.Artist
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SectionListRenderer
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.WatchEndpoint
import com.torsanix.innertube.models.YouTubeClient.Companion.WEB_REMIX
import com.torsanix.innertube.models.body.BrowseBody
import com.torsanix.innertube.models.nextToken
import com.torsanix.innertube.models.response.BrowseResponse
import com.torsanix.innertube.models.response.NextResponse
import com.torsanix.innertube.models.response.PlayerResponse
import com.torsanix.innertube.models.response.SearchResponse
import com.torsanix.innertube.pages.AlbumPage
import com.torsanix.innertube.pages.ArtistItemsPage
import com.torsanix.innertube.pages.ArtistPage
import com.torsanix.innertube.pages.MoodAndGenres
import com.torsanix.innertube.pages.NextResult
import com.torsanix.innertube.pages.PageParser
import com.torsanix.innertube.pages.PlaylistPage
import com.torsanix.innertube.pages.SearchResult
import com.torsanix.innertube.pages.SearchSummary
import com.torsanix.innertube.pages.SearchSummaryPage
import io.ktor.client.call.body

/** The catalogue's pages built from the raw answers of [InnerTube]; each call wraps its failure. */
object YouTube {
    /**
     * One client shared by every call, so its locale, visitorData and cookie apply to all of them.
     */
    val innerTube = InnerTube()

    /**
     * The section list inside the first tab of a single-column page; null when any level on the
     * way is missing.
     */
    private fun BrowseResponse.sectionList(): SectionListRenderer? =
        contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()?.tabRenderer?.content?.sectionListRenderer

    suspend fun visitorData(): Result<String> = runCatching {
        // The visitor id is read from the answer's responseContext, and its absence becomes a
        // failed Result. The value is only returned; this method does not store it in
        // innerTube.visitorData.
        innerTube.browse(WEB_REMIX, "FEmusic_home").body<BrowseResponse>().responseContext?.visitorData
            ?: error("no visitorData")
    }

    suspend fun browse(browseId: String, params: String?, setLogin: Boolean = false): Result<List<SearchSummary>> = runCatching {
        PageParser.summaries(innerTube.browse(WEB_REMIX, browseId, params, setLogin = setLogin).body<BrowseResponse>().sectionList())
    }

    suspend fun charts(gl: String): Result<List<SearchSummary>> = runCatching {
        // formData carries the region code as its one selected value, so gl picks whose charts
        // come back.
        val response = innerTube.browse(WEB_REMIX, "FEmusic_charts", formData = BrowseBody.FormData(listOf(gl)))
        PageParser.summaries(response.body<BrowseResponse>().sectionList())
    }

    suspend fun moodAndGenres(): Result<Pair<String, List<MoodAndGenres>>> = runCatching {
        val response = innerTube.browse(WEB_REMIX, "FEmusic_moods_and_genres").body<BrowseResponse>()
        val tab = response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()?.tabRenderer
        // Only grid sections count. Within a grid only button items are kept, and a button without
        // title text or a browse endpoint is dropped; a missing stripe colour becomes 0.
        val groups = tab?.content?.sectionListRenderer?.contents.orEmpty().mapNotNull { it.gridRenderer }.map { grid ->
            MoodAndGenres(
                title = grid.header?.gridHeaderRenderer?.title?.runs?.firstOrNull()?.text.orEmpty(),
                items = grid.items.mapNotNull { it.musicNavigationButtonRenderer }.mapNotNull { button ->
                    MoodAndGenres.Item(
                        title = button.buttonText.runs?.firstOrNull()?.text ?: return@mapNotNull null,
                        stripeColor = button.solid?.leftStripeColor ?: 0L,
                        endpoint = button.clickCommand.browseEndpoint ?: return@mapNotNull null,
                    )
                },
            )
        }
        // The first tab's title is paired with the groups; the title falls back to empty and so
        // does the group list.
        Pair(tab?.title.orEmpty(), groups)
    }

    /**
     * Reads either a continuation page or a first page. A continuation shelf wins over a
     * continuation grid, then the first section's shelf over its grid. Continuation pages have no
     * title, and a response matching none of these yields an empty page with a null token, which
     * ends paging.
     */
    private fun itemsPage(response: BrowseResponse): ArtistItemsPage {
        response.continuationContents?.let { more ->
            more.musicShelfContinuation?.let { return ArtistItemsPage(null, PageParser.items(it), it.continuations.nextToken()) }
            more.gridContinuation?.let { return ArtistItemsPage(null, PageParser.items(it), it.continuations.nextToken()) }
        }
        val content = response.sectionList()?.contents?.firstOrNull()
        content?.musicShelfRenderer?.let { shelf ->
            return ArtistItemsPage(shelf.title?.runs?.firstOrNull()?.text, PageParser.items(shelf), shelf.continuations.nextToken())
        }
        content?.gridRenderer?.let { grid ->
            return ArtistItemsPage(grid.header?.gridHeaderRenderer?.title?.runs?.firstOrNull()?.text, PageParser.items(grid), grid.continuations.nextToken())
        }
        return ArtistItemsPage(null, emptyList(), null)
    }

    /** The full list behind a "more" link (an artist's songs or albums). */
    suspend fun artistItems(endpoint: BrowseEndpoint): Result<ArtistItemsPage> = runCatching {
        itemsPage(innerTube.browse(WEB_REMIX, endpoint.browseId, endpoint.params).body())
    }

    suspend fun artistItemsContinuation(continuation: String): Result<ArtistItemsPage> = runCatching {
        // A continuation request carries no browseId; the token alone selects the next page.
        itemsPage(innerTube.browse(WEB_REMIX, null, continuation = continuation).body())
    }

    suspend fun artist(browseId: String, setLogin: Boolean): Result<ArtistPage> = runCatching {
        val response = innerTube.browse(WEB_REMIX, browseId, setLogin = setLogin).body<BrowseResponse>()
        // An artist page must have the immersive header; any other response fails with the id in
        // the message.
        val header = response.header?.musicImmersiveHeaderRenderer ?: error("not an artist: $browseId")
        ArtistPage(
            artist = ArtistItem(browseId, header.title.runs?.firstOrNull()?.text.orEmpty(), header.thumbnail?.url().orEmpty()),
            sections = PageParser.summaries(response.sectionList()),
        )
    }

    suspend fun album(browseId: String, setLogin: Boolean): Result<AlbumPage> = runCatching {
        val response = innerTube.browse(WEB_REMIX, browseId, setLogin = setLogin).body<BrowseResponse>()
        val header = response.header?.musicDetailHeaderRenderer ?: error("not an album: $browseId")
        val subtitle = header.subtitle?.runs.orEmpty()
        val album = AlbumItem(
            id = browseId,
            playlistId = null,
            title = header.title.runs?.firstOrNull()?.text.orEmpty(),
            artists = subtitle.filter { it.navigationEndpoint?.browseEndpoint != null }
                .map { Artist(it.text, it.navigationEndpoint?.browseEndpoint?.browseId) },
            year = subtitle.lastOrNull()?.text?.toIntOrNull(),
            thumbnail = header.thumbnail?.url().orEmpty(),
        )
        val shelf = response.sectionList()?.contents?.firstOrNull()?.musicShelfRenderer
        // Songs come from the first section's shelf only; non-song items are dropped, and a song
        // without its own picture takes the album's.
        val songs = shelf?.let { PageParser.items(it) }.orEmpty().filterIsInstance<SongItem>()
            .map { if (it.thumbnail.isEmpty()) it.copy(thumbnail = album.thumbnail) else it }
        AlbumPage(album, songs)
    }

    suspend fun playlist(playlistId: String, setLogin: Boolean): Result<PlaylistPage> = runCatching {
        // The request needs the "VL" form while the stored id drops it: "PL1" and "VLPL1" both
        // request "VLPL1" and yield id "PL1".
        val browseId = if (playlistId.startsWith("VL")) playlistId else "VL$playlistId"
        val response = innerTube.browse(WEB_REMIX, browseId, setLogin = setLogin).body<BrowseResponse>()
        val header = response.header?.musicDetailHeaderRenderer ?: error("not a playlist: $playlistId")
        // The first subtitle run is taken as the author whether or not it is linked; when it is
        // unlinked, the author's id is null.
        val author = header.subtitle?.runs?.firstOrNull()
        val playlist = PlaylistItem(
            id = browseId.removePrefix("VL"),
            title = header.title.runs?.firstOrNull()?.text.orEmpty(),
            author = author?.let { Artist(it.text, it.navigationEndpoint?.browseEndpoint?.browseId) },
            songCountText = header.secondSubtitle?.runs?.firstOrNull()?.text,
            thumbnail = header.thumbnail?.url().orEmpty(),
        )
        val shelf = response.sectionList()?.contents?.firstOrNull()?.musicShelfRenderer
        PlaylistPage(playlist, shelf?.let { PageParser.items(it) }.orEmpty().filterIsInstance<SongItem>())
    }

    /** The signed-in account's saved playlists. */
    suspend fun libraryPlaylists(): Result<List<PlaylistItem>> = runCatching {
        // setLogin sends the cookie. All sections are flattened and only playlist items are kept.
        val response = innerTube.browse(WEB_REMIX, "FEmusic_liked_playlists", setLogin = true).body<BrowseResponse>()
        PageParser.summaries(response.sectionList()).flatMap { it.items }.filterIsInstance<PlaylistItem>()
    }

    /** An unfiltered search, one summary per kind of result. */
    suspend fun searchSummary(query: String, params: String? = null): Result<SearchSummaryPage> = runCatching {
        val response = innerTube.search(WEB_REMIX, query, params).body<SearchResponse>()
        val sectionList = response.contents?.tabbedSearchResultsRenderer?.tabs?.firstOrNull()?.tabRenderer?.content?.sectionListRenderer
        SearchSummaryPage(PageParser.summaries(sectionList))
    }

    /** A search narrowed by params to one kind of result. */
    suspend fun search(query: String, params: String?): Result<SearchResult> = runCatching {
        val response = innerTube.search(WEB_REMIX, query, params).body<SearchResponse>()
        // The first section holding a shelf is used, and sections of other kinds before it are
        // skipped.
        val shelf = response.contents?.tabbedSearchResultsRenderer?.tabs?.firstOrNull()?.tabRenderer?.content
            ?.sectionListRenderer?.contents?.firstNotNullOfOrNull { it.musicShelfRenderer }
        SearchResult(shelf?.let { PageParser.items(it) }.orEmpty(), shelf?.continuations.nextToken())
    }

    suspend fun searchContinuation(continuation: String): Result<SearchResult> = runCatching {
        // Continuation answers carry the shelf in continuationContents; if it is missing, the
        // result has no items and a null token.
        val shelf = innerTube.search(WEB_REMIX, null, continuation = continuation).body<SearchResponse>()
            .continuationContents?.musicShelfContinuation
        SearchResult(shelf?.let { PageParser.items(it) }.orEmpty(), shelf?.continuations.nextToken())
    }

    suspend fun next(endpoint: WatchEndpoint): Result<NextResult> = runCatching {
        val tabs = innerTube.next(WEB_REMIX, endpoint.videoId, endpoint.playlistId).body<NextResponse>()
            .contents.singleColumnMusicWatchNextResultsRenderer.tabbedRenderer.watchNextTabbedResultsRenderer.tabs
        // The third tab's browse endpoint; null when there are fewer than three tabs or that tab
        // has none.
        NextResult(tabs.getOrNull(2)?.tabRenderer?.endpoint?.browseEndpoint)
    }

    suspend fun player(videoId: String, setLogin: Boolean = false): Result<PlayerResponse> = runCatching {
        innerTube.player(WEB_REMIX, videoId, setLogin).body<PlayerResponse>()
    }
}
