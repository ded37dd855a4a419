package app.player

import android.net.Uri
import androidx.activity.ContextHolder
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import app.account.AccountManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.MusicGlobalData
import com.torsanix.innertube.models.response.PlayerResponse
import com.music.player.power.getMediaFormat
import com.music.player.power.logDebug
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Turns an online song's media id (the key and URI of its MediaItem) into its stream URL from the
 * player request, and keeps each resolved URL until it expires. Lookups run from cheapest to
 * costliest: the download cache, the player cache, the resolved-URL cache, then the request.
 */
object StreamUrlCache {
    /** Resolved stream URLs by media id, with their expiry in epoch milliseconds. */
    val urls = ConcurrentHashMap<String, Pair<String, Long>>()

    fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val mediaId = dataSpec.key ?: return dataSpec
        // A negative length is replaced by 1, so the cache lookups always get a positive span.
        val length = if (dataSpec.length < 0L) 1L else dataSpec.length
        val songId = mediaId.removeSuffix("Video")
        if (MusicGlobalData.primaryCache.isCached(songId, dataSpec.position, length) ||
            MusicGlobalData.primaryCache.isCached(mediaId, dataSpec.position, length) ||
            MusicGlobalData.secondaryCache.isCached(mediaId, dataSpec.position, CACHED_SPAN)
        ) {
            return dataSpec
        }
        val cached = urls[mediaId]?.takeIf { it.second > System.currentTimeMillis() }
        if (cached != null) {
            logDebug("buildDataSpec url cache $mediaId")
            return dataSpec.withUri(Uri.parse(cached.first))
        }
        val result = runBlocking(Dispatchers.IO) { AccountManager.fetchPlayerResponse(ContextHolder.appContext(), songId) }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Connection and unknown-host failures map to code 2001, timeouts to 2002, and all
            // other errors to 1001 with the error's message.
            when (error) {
                is ConnectException, is UnknownHostException -> throw PlaybackException("error_no_internet", error, 2001)
                is SocketTimeoutException -> throw PlaybackException("error_timeout", error, 2002)
                else -> throw PlaybackException(error.message ?: "error_unknown", error, 1001)
            }
        }
        val response = result.getOrThrow()
        val status = response.playabilityStatus.status
        if (status != "OK") {
            val params = android.os.Bundle().apply {
                putString("reason", status ?: "")
                putString("reason2", status + "&" + response.playabilityStatus.reason)
                putString("songId", songId)
            }
            FirebaseAnalytics.getInstance(ContextHolder.appContext())
                .logEvent(if (MusicGlobalData.isMusicPlaying) "yvsongfailapi" else "songfailapi", params)
            val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            for (key in params.keySet()) {
                event.addCallbackParameter(key, params.getString(key))
            }
            Adjust.trackEvent(event)
            // LOGIN_REQUIRED gets its own code so it can be told apart from other failures.
            throw PlaybackException(response.playabilityStatus.reason, null, if (status == "LOGIN_REQUIRED") 112233 else 1001)
        }
        val format = pickFormat(response, mediaId.endsWith("Video"))
            ?: throw PlaybackException("error_no_stream", null, 1000001)
        // A missing or unparsable expiry keeps the URL for one second.
        val expiresIn = response.streamingData?.expiresInSeconds?.toIntOrNull() ?: 1
        val url = format.url!!
        urls[mediaId] = url to expiresIn * 1000L + System.currentTimeMillis()
        return dataSpec.withUri(Uri.parse(url))
    }

    /** The app's format rule, getMediaFormat; a video id takes its video formats. */
    private fun pickFormat(response: PlayerResponse, isVideo: Boolean) = getMediaFormat(response, isVideo)

    private const val CACHED_SPAN = 524288L
}
