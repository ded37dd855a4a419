/*
 * Sends the music API's browse, search, next and player requests as JSON POSTs and returns the
 * undecoded responses for YouTube to decode. All four share one Ktor client whose default request
 * points at baseUrl, so each call names its endpoint by a relative path. applyClient adds the
 * given client's headers, the visitor id and, when asked, the cookie, while the body carries a
 * context built from locale and visitorData. Those properties are read on every call, so changing
 * them affects the next request.
 */
package com.torsanix.innertube

import com.blankj.utilcode.util.Utils
import com.torsanix.innertube.models.YouTubeClient
import com.torsanix.innertube.models.YouTubeLocale
import com.torsanix.innertube.models.body.BrowseBody
import com.torsanix.innertube.models.body.NextBody
import com.torsanix.innertube.models.body.PlayerBody
import com.torsanix.innertube.models.body.SearchBody
import com.tunecho.music.R
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.util.Locale
import kotlinx.serialization.json.Json

/**
 * The raw requests of the music API (browse, search, next, player), as JSON over HTTP. The base
 * URL is a setting: the system property "innertube.url", else the app API's R.string.url with
 * "youtubei/v1/" appended.
 */
class InnerTube {
    /**
     * Region is the device locale's country, or "US" when that is empty; language is always "en".
     * toContext copies both into every request body.
     */
    var locale = YouTubeLocale(gl = Locale.getDefault().country.ifEmpty { "US" }, hl = "en")
    /**
     * Empty means no visitor id is known: applyClient then leaves out the visitor header, but the
     * empty string still goes into each body's context.
     */
    var visitorData: String = ""

    /** The signed-in browser cookie; null when signed out. */
    var cookie: String? = null

    val httpClient = HttpClient(OkHttp) {
        // Any non-2xx status throws instead of returning, so YouTube's runCatching reports it as a
        // failed Result.
        expectSuccess = true
        install(ContentNegotiation) {
            // ignoreUnknownKeys lets the response models declare only the fields they read;
            // explicitNulls = false makes a missing nullable field decode as null and leaves null
            // fields out of request bodies.
            json(Json {
                ignoreUnknownKeys = true
                explicitNulls = false
                encodeDefaults = true
            })
        }
        defaultRequest {
            // Endpoint names such as "browse" resolve against this base, whose trailing slash
            // keeps "youtubei/v1/" in the path rather than having its last segment replaced.
            url(baseUrl())
        }
    }

    fun applyClient(builder: HttpRequestBuilder, client: YouTubeClient, setLogin: Boolean) {
        builder.contentType(ContentType.Application.Json)
        builder.header(HttpHeaders.UserAgent, client.userAgent)
        builder.header("X-YouTube-Client-Name", client.clientId)
        builder.header("X-YouTube-Client-Version", client.clientVersion)
        if (visitorData.isNotEmpty()) builder.header("X-Goog-Visitor-Id", visitorData)
        // The cookie goes out only when the caller asks for login and one is set; otherwise the
        // request is sent without it.
        if (setLogin) cookie?.let { builder.header(HttpHeaders.Cookie, it) }
        builder.parameter("prettyPrint", false)
    }

    suspend fun browse(
        client: YouTubeClient,
        browseId: String?,
        params: String? = null,
        continuation: String? = null,
        setLogin: Boolean = false,
        formData: BrowseBody.FormData? = null,
    ): HttpResponse = httpClient.post("browse") {
        applyClient(this, client, setLogin)
        setBody(BrowseBody(client.toContext(locale, visitorData), browseId, params, formData))
        // A continuation token is sent as query parameters next to the body; continuation callers
        // pass a null browseId.
        continuation?.let {
            parameter("ctoken", it)
            parameter("continuation", it)
            parameter("type", "next")
        }
    }

    suspend fun search(
        client: YouTubeClient,
        query: String?,
        params: String? = null,
        continuation: String? = null,
    ): HttpResponse = httpClient.post("search") {
        applyClient(this, client, false)
        setBody(SearchBody(client.toContext(locale, visitorData), query, params))
        continuation?.let {
            parameter("ctoken", it)
            parameter("continuation", it)
            parameter("type", "next")
        }
    }

    suspend fun next(client: YouTubeClient, videoId: String?, playlistId: String?): HttpResponse =
        httpClient.post("next") {
            applyClient(this, client, false)
            setBody(NextBody(client.toContext(locale, visitorData), videoId, playlistId))
        }

    suspend fun player(client: YouTubeClient, videoId: String, setLogin: Boolean): HttpResponse =
        httpClient.post("player") {
            applyClient(this, client, setLogin)
            setBody(PlayerBody(client.toContext(locale, visitorData), videoId))
        }

    companion object {
        /**
         * The system property wins and is used exactly as given. Otherwise "youtubei/v1/" is
         * appended to the app's string resource, or to a fixed local fallback when getting the app
         * or its string throws.
         */
        fun baseUrl(): String = System.getProperty("innertube.url")
            ?: (runCatching { Utils.getApp().getString(R.string.url) }.getOrDefault("http://127.0.0.1:18080/") + "youtubei/v1/")
    }
}
