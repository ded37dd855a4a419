/*
 * Models a browse target as decoded from the API: an id, optional params, and a nested config
 * whose page type the pageType property reads out.
 */
package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/**
 * A page of the catalogue; the page type (artist, album, playlist) tells what the id opens.
 */
@Serializable
data class BrowseEndpoint(
    val browseId: String,
    val params: String? = null,
    val browseEndpointContextSupportedConfigs: BrowseEndpointContextSupportedConfigs? = null,
) {
    @Serializable
    data class BrowseEndpointContextSupportedConfigs(
        val browseEndpointContextMusicConfig: BrowseEndpointContextMusicConfig,
    ) {
        @Serializable
        data class BrowseEndpointContextMusicConfig(
            val pageType: String,
        )
    }

    /**
     * Null when the config is absent; a config that is present but lacks pageType fails decoding,
     * since that field has no default.
     */
    val pageType: String?
        get() = browseEndpointContextSupportedConfigs?.browseEndpointContextMusicConfig?.pageType

    companion object {
        const val PAGE_TYPE_ALBUM = "MUSIC_PAGE_TYPE_ALBUM"
        const val PAGE_TYPE_ARTIST = "MUSIC_PAGE_TYPE_ARTIST"
        const val PAGE_TYPE_PLAYLIST = "MUSIC_PAGE_TYPE_PLAYLIST"
    }
}
