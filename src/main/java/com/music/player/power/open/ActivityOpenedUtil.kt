package com.music.player.power.open

/**
 * Marks the end of App.onCreate: started once the application's start-up steps have run.
 */
object ActivityOpenedUtil {
    var started = false
        private set

    fun start() {
        started = true
    }
}
