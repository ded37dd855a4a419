package com.music.player.power

import android.content.Context
import android.graphics.Bitmap
import androidx.media3.common.PlaybackException
import com.bumptech.glide.Glide

// Media helpers under the names their callers use: the storage URL of a server-side path,
// bitmap loading, and the playback error of a playback the player service cancelled.

/** The full URL of a server-side path (normalizeOssUrl: the app server's base URL plus the path). */
fun String?.resolveOnlinePath(isLocal: Boolean): String = normalizeOssUrl(this, isLocal)

@JvmName("resolveImageUrlOf")
fun String?.resolveImageUrl(isLocal: Boolean): String = resolveOnlinePath(isLocal)

fun resolveImageUrl(path: String?, isLocal: Boolean): String = path.resolveOnlinePath(isLocal)

fun buildCoverUrl(path: String?, isLocal: Boolean): String = path.resolveOnlinePath(isLocal)

fun String?.toImageUrl(isLocal: Boolean): String = resolveOnlinePath(isLocal)

fun String?.formatImageUrl(isLocal: Boolean): String = resolveOnlinePath(isLocal)

fun String?.toThumbnailUrl(isLocal: Boolean): String = resolveOnlinePath(isLocal)

/**
 * Loads the image at the URL or path as a bitmap; null when it cannot be loaded. It blocks, so
 * callers run it off the main thread.
 */
fun decodeBitmap(context: Context, url: String): Bitmap? =
    try {
        Glide.with(context).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        android.util.Log.e(LOG_TAG, "decodeBitmap $url: ${e.message}")
        null
    }

fun Context.loadCoverBitmap(url: String): Bitmap? = decodeBitmap(this, url)

/**
 * True for the error of a playback the player service cancelled: a PlaybackException of code
 * 112233, two causes down (as isPlaybackCancelled in SpreadFunction.kt). The playing screens
 * answer it with the sign-in prompt.
 */
fun PlaybackException.isPlaybackError(): Boolean {
    val inner = cause?.cause
    return inner is PlaybackException && inner.errorCode == 112233
}

fun isSignInRequired(error: PlaybackException): Boolean = error.isPlaybackError()
