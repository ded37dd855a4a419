package com.music.player.power

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics

// Analytics events under the names their callers use. Each logs the named event to Firebase
// Analytics (an empty name logs nothing), and to Adjust as well where an Adjust event token is
// given, as String.logEvent in SpreadFunction.kt does.

private fun sendEvent(name: String?, adjustCode: String = "", vararg params: Pair<String, String>) {
    if (name.isNullOrEmpty()) {
        return
    }
    val bundle = Bundle()
    for ((key, value) in params) {
        bundle.putString(key, value)
    }
    android.util.Log.i(LOG_TAG, "埋点：$name")
    FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(name, bundle)
    if (adjustCode.isNotEmpty()) {
        Adjust.trackEvent(AdjustEvent(adjustCode).apply {
            for ((key, value) in params) {
                addCallbackParameter(key, value)
            }
        })
    }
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
