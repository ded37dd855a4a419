package com.music.player.power

import android.util.Log

/** The app's debug log line. */
fun printLog(message: String) {
    Log.d("printLog", message)
}
