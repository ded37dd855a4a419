/*
 * Routes the screens' catalogue and account calls to YouTube's shared InnerTube client, which also
 * holds the sign-in cookie and visitor data. setCookie writes that cookie. isLoggedIn, account and
 * the player request read it back, so a cookie change affects later calls. The request methods are
 * thin pass-throughs. Several names for the same browse, artist, playlist or continuation request
 * all return the same YouTube call's result unchanged.
 */
package app.account

import android.content.Context
import com.torsanix.innertube.InnerTube
import com.torsanix.innertube.YouTube
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.WatchEndpoint
import com.torsanix.innertube.models.response.PlayerResponse
import com.torsanix.innertube.pages.AlbumPage
import com.torsanix.innertube.pages.ArtistItemsPage
import com.torsanix.innertube.pages.ArtistPage
import com.torsanix.innertube.pages.MoodAndGenres
import com.torsanix.innertube.pages.NextResult
import com.torsanix.innertube.pages.PlaylistPage
import com.torsanix.innertube.pages.SearchResult
import com.torsanix.innertube.pages.SearchSummary
import com.torsanix.innertube.pages.SearchSummaryPage

/**
 * The app's entry to the online catalogue under the names its screens use; several names lead to
 * the same request. Every call returns a Result, so a failed request never throws.
 */
object AccountManager {
    /**
     * This and youtubeContext are the same shared client, so a cookie set through either is seen
     * by both.
     */
    val innerTube: InnerTube
        get() = YouTube.innerTube

    val youtubeContext: InnerTube
        get() = YouTube.innerTube

    /**
     * Created once and keeps no state of its own. It reads and writes the same shared client.
     */
    val session = AccountSession()

    /**
     * Never null. With no session account, as while signed out, this is AccountInfo(null).
     */
    val account: AccountInfo
        get() = session.account ?: AccountInfo(null)

    fun setCookie(cookie: String) {
        // An empty text is stored as null, so both count as signed out: setCookie("") leaves
        // cookie null and isLoggedIn() false.
        innerTube.cookie = cookie.ifEmpty { null }
    }

    fun updateCookie(cookie: String) = setCookie(cookie)

    /**
     * Both a null and an empty cookie mean signed out. Any other text counts as signed in, without
     * checking it with the server.
     */
    fun isLoggedIn(): Boolean = !innerTube.cookie.isNullOrEmpty()

    /** Download events are logged for signed-in users only. */
    fun isLogEnabled(): Boolean = isLoggedIn()

    /**
     * Only reads the cookie, so the Result is a success carrying the same answer as isLoggedIn().
     */
    suspend fun isYoutubeLoggedIn(): Result<Boolean> = runCatching { isLoggedIn() }

    suspend fun browse(browseId: String, params: String?): Result<List<SearchSummary>> = YouTube.browse(browseId, params)

    suspend fun browse(endpoint: BrowseEndpoint): Result<ArtistItemsPage> = YouTube.artistItems(endpoint)

    suspend fun getBrowsePage(browseId: String, params: String?): Result<List<SearchSummary>> = YouTube.browse(browseId, params)

    /**
     * The same browse request with no params. fetchChannelSummaries does the same with a channel
     * id.
     */
    suspend fun browseSections(browseId: String): Result<List<SearchSummary>> = YouTube.browse(browseId, null)

    suspend fun browseArtist(endpoint: BrowseEndpoint): Result<ArtistItemsPage> = YouTube.artistItems(endpoint)

    suspend fun loadMoodsAndGenres(): Result<Pair<String, List<MoodAndGenres>>> = YouTube.moodAndGenres()

    suspend fun artistPage(browseId: String, useAccountCookie: Boolean): Result<ArtistPage> =
        YouTube.artist(browseId, useAccountCookie)

    suspend fun fetchArtistPage(browseId: String, useAccountCookie: Boolean): Result<ArtistPage> =
        YouTube.artist(browseId, useAccountCookie)

    suspend fun getArtistPage(browseId: String, useAccountCookie: Boolean): Result<ArtistPage> =
        YouTube.artist(browseId, useAccountCookie)

    suspend fun fetchArtistPage(endpoint: BrowseEndpoint): Result<ArtistItemsPage> = YouTube.artistItems(endpoint)

    suspend fun artistItems(endpoint: BrowseEndpoint): Result<ArtistItemsPage> = YouTube.artistItems(endpoint)

    /**
     * continuation is the token from an earlier ArtistItemsPage. This and the next two names send
     * the same continuation request.
     */
    suspend fun artistItemsContinuation(continuation: String): Result<ArtistItemsPage> =
        YouTube.artistItemsContinuation(continuation)

    suspend fun fetchArtistSongsNext(continuation: String): Result<ArtistItemsPage> =
        YouTube.artistItemsContinuation(continuation)

    suspend fun getArtistContinuation(continuation: String): Result<ArtistItemsPage> =
        YouTube.artistItemsContinuation(continuation)

    suspend fun album(browseId: String, useAccountCookie: Boolean): Result<AlbumPage> = YouTube.album(browseId, useAccountCookie)

    suspend fun playlist(playlistId: String, useAccountCookie: Boolean): Result<PlaylistPage> =
        YouTube.playlist(playlistId, useAccountCookie)

    suspend fun fetchPlaylist(playlistId: String, useAccountCookie: Boolean): Result<PlaylistPage> =
        YouTube.playlist(playlistId, useAccountCookie)

    suspend fun getPlaylist(playlistId: String, useAccountCookie: Boolean): Result<PlaylistPage> =
        YouTube.playlist(playlistId, useAccountCookie)

    suspend fun getPlaylistItems(): Result<List<PlaylistItem>> = YouTube.libraryPlaylists()

    suspend fun fetchChannelSummaries(channelId: String): Result<List<SearchSummary>> = YouTube.browse(channelId, null)

    suspend fun search(query: String, params: String): Result<SearchSummaryPage> = YouTube.searchSummary(query, params)

    suspend fun searchSummary(query: String, useAccountCookie: Boolean): Result<SearchSummaryPage> =
        YouTube.searchSummary(query)

    suspend fun searchVideo(query: String, params: String): Result<SearchResult> = YouTube.search(query, params)

    /**
     * continuation comes from an earlier SearchResult and asks for its next page.
     */
    suspend fun fetchSearchNext(continuation: String): Result<SearchResult> = YouTube.searchContinuation(continuation)

    suspend fun next(endpoint: WatchEndpoint, continuation: String?): Result<NextResult> = YouTube.next(endpoint)

    /**
     * The current sign-in state is passed as the player request's second argument, so the request
     * made depends on whether a cookie is set at call time.
     */
    suspend fun fetchPlayerResponse(context: Context, videoId: String): Result<PlayerResponse> =
        YouTube.player(videoId, isLoggedIn())
}
