package com.music.player.power

import android.os.Bundle

// Analytics events under the names their callers use: each is String.logEvent of SpreadFunction.kt
// (an empty name logs nothing; Adjust is told too where an event token is given).

private fun sendEvent(name: String?, adjustCode: String = "", vararg params: Pair<String, String>) {
    name?.logEvent(adjustCode, Bundle().apply { for ((key, value) in params) putString(key, value) })
}

/**
 * Logs one event; callers name it as action, eventName or button_name, whichever they pass.
 * The Int some call forms pass second is the default-argument mask of the compiled original and
 * is ignored.
 */
fun trackEvent(
    action: String? = null,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    eventName: String? = null,
    button_name: String? = null,
) {
    sendEvent(action ?: eventName ?: button_name)
}

fun reportEvent(event: String) = sendEvent(event)

fun reportLog(eventName: String) = sendEvent(eventName)

fun logClick(eventName: String) = sendEvent(eventName)

fun reportAction(pushAction: String) = sendEvent(pushAction)

/** Logs the event, and sends the Adjust event of the token when one is given. */
fun logCount(eventName: String, adjustCode: String = "") = sendEvent(eventName, adjustCode)

/** A tap on an artist, with where the user came from. */
fun trackArtist(artistName: String, source: String) =
    sendEvent("youtude_artist_click", "", "categories" to artistName, "source" to source)

fun recordArtistClick(artistName: String, source: String) = trackArtist(artistName, source)

fun String.singerCk(source: String) = trackArtist(this, source)
