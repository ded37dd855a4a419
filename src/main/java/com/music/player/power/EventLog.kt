package com.music.player.power

import android.util.Log

// String.logEvent and String.logInfo (SpreadFunction.kt) for callers that pass the text instead
// of calling it on a String.

/** Logs the named analytics event (see EventTracking.kt). */
fun logEvent(name: String) = reportEvent(name)

fun logInfo(message: String) {
    Log.i(LOG_TAG, message)
}

fun logError(message: String) {
    Log.e(LOG_TAG, message)
}
