package com.music.player.power.open

/**
 * Started once from App.attachBaseContext; keeps the callback it was started with and runs it.
 */
class AdPkgManager private constructor() {
    var callback: Runnable? = null
        private set

    fun start(callback: Runnable) {
        this.callback = callback
        callback.run()
    }

    companion object {
        private val instance = AdPkgManager()

        @JvmStatic
        fun getInstance(): AdPkgManager = instance
    }
}
