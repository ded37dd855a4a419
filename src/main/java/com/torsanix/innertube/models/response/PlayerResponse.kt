package com.torsanix.innertube.models.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Whether a video plays (status "OK", else a reason) and its stream formats. Audio-only formats
 * have no width.
 */
@Serializable
data class PlayerResponse(
    val playabilityStatus: PlayabilityStatus,
    val streamingData: StreamingData?,
) {
    /** Set by a caller that wants the muxed formats chosen by height instead of audio ones. */
    @Transient
    var isUseFormats: Boolean = false

    @Serializable
    data class PlayabilityStatus(
        val status: String?,
        val reason: String?,
    )

    @Serializable
    data class StreamingData(
        val formats: List<Format>?,
        val adaptiveFormats: List<Format>?,
        val expiresInSeconds: String?,
    ) {
        @Serializable
        data class Format(
            val itag: Int,
            val url: String?,
            val mimeType: String,
            val bitrate: Int?,
            val width: Int?,
            val height: Int?,
            val contentLength: Long?,
            val audioQuality: String?,
        ) {
            val isAudio: Boolean
                get() = width == null
        }
    }
}
