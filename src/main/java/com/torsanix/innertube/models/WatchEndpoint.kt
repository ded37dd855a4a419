/*
 * Decoded form of a play target; YouTube.next sends its videoId and playlistId back to the API.
 */
package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

/** Plays a video, optionally within a playlist. */
@Serializable
data class WatchEndpoint(
    val videoId: String? = null,
    val playlistId: String? = null,
    val playlistSetVideoId: String? = null,
    val params: String? = null,
    val watchEndpointMusicSupportedConfigs: WatchEndpointMusicSupportedConfigs? = null,
) {
    /**
     * Once present, the config must carry musicVideoType or decoding fails; every other field of
     * WatchEndpoint defaults to null.
     */
    @Serializable
    data class WatchEndpointMusicSupportedConfigs(
        val watchEndpointMusicConfig: WatchEndpointMusicConfig,
    ) {
        @Serializable
        data class WatchEndpointMusicConfig(
            val musicVideoType: String,
        )
    }
}
