package com.music.player.power

// String.logEvent and String.logInfo (SpreadFunction.kt) for callers that pass the text instead
// of calling it on a String.

/** Logs the named analytics event (see EventTracking.kt). */
fun logEvent(name: String) = reportEvent(name)

fun logInfo(message: String) = message.logInfo()

fun logError(message: String) = message.logError()
