package com.tunecho.standin

import java.net.BindException

/** Starts the stand-in server once per test JVM on the port R.string.url names. */
object StandIn {
    private var server: StandInServer? = null

    fun ensureStarted() {
        if (server != null) return
        server = try {
            StandInServer.start(StandInServer.DEFAULT_PORT)
        } catch (e: BindException) {
            null // already running (another test class loader started it)
        }
    }
}
