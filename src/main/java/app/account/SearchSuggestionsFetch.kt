/*
 * Fetches search suggestions by posting the query with the WEB_REMIX client context, using the
 * shared innerTube instance's locale and visitor data. The first response section becomes plain
 * text suggestions and the second becomes rich item pages. A missing section yields an empty list.
 */
package app.account

import com.torsanix.innertube.models.SearchSuggestions
import com.torsanix.innertube.models.YouTubeClient
import com.torsanix.innertube.models.body.GetSearchSuggestionsBody
import com.torsanix.innertube.models.response.GetSearchSuggestionsResponse
import com.torsanix.innertube.pages.SearchSuggestionPage
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

// Search suggestions
suspend fun searchSuggestionsFetch(query: String): SearchSuggestions {
    val innerTube = AccountManager.youtubeContext
    val webRemix = YouTubeClient.WEB_REMIX
    return innerTube.httpClient.post("music/get_search_suggestions") {
        innerTube.applyClient(this, webRemix, false)
        setBody(GetSearchSuggestionsBody(webRemix.toContext(innerTube.locale, innerTube.visitorData), query))
    }.body<GetSearchSuggestionsResponse>().run {
        SearchSuggestions(contents?.getOrNull(0)?.searchSuggestionsSectionRenderer?.contents?.mapNotNull {
            // Joins all runs of one suggestion without separators, so runs "lo" and "fi" give
            // "lofi"; entries without a renderer or runs are dropped.
            it.searchSuggestionRenderer?.suggestion?.runs?.joinToString("") { it.text }
        }.orEmpty(),
            contents?.getOrNull(1)?.searchSuggestionsSectionRenderer?.contents?.mapNotNull {
                // Entries lacking musicResponsiveListItemRenderer are skipped.
                it.musicResponsiveListItemRenderer?.let { renderer ->
                    SearchSuggestionPage.fromMusicResponsiveListItemRenderer(renderer)
                }
            }.orEmpty())
    }
}
