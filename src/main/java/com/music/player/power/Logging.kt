package com.music.player.power

import android.util.Log

// The app's debug log helpers under the names the callers use. All write to Logcat under the
// same tag as logInfo and logError in SpreadFunction.kt; the error ones at error level.

internal const val LOG_TAG = "音乐日志"

fun logDebug(message: String) {
    Log.d(LOG_TAG, message)
}

fun printLog(message: String) {
    Log.d(LOG_TAG, message)
}

fun logMessage(message: String) {
    Log.d(LOG_TAG, message)
}

fun printMessage(message: String) {
    Log.d(LOG_TAG, message)
}

fun logD(message: String) {
    Log.d(LOG_TAG, message)
}

fun log(message: String) {
    Log.d(LOG_TAG, message)
}

fun debugLog(message: String) {
    Log.d(LOG_TAG, message)
}

@JvmName("debugLogOf")
fun String.debugLog() {
    Log.d(LOG_TAG, this)
}

fun String.infoLog() {
    Log.i(LOG_TAG, this)
}

fun String.saLog() {
    Log.i(LOG_TAG, this)
}

fun String.loge() {
    Log.e(LOG_TAG, this)
}

fun logAd(message: String) {
    Log.d(LOG_TAG, message)
}

fun logAdShow(message: String) {
    Log.d(LOG_TAG, message)
}

fun logAdLoaded(message: String) {
    Log.d(LOG_TAG, message)
}

fun logAdLoadError(message: String) {
    Log.e(LOG_TAG, message)
}

object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d(LOG_TAG, message)
    }
}

object AppLog {
    @JvmStatic
    fun log(message: String) {
        Log.d(LOG_TAG, message)
    }
}
