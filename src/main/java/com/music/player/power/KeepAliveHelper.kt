package com.music.player.power

/**
 * The first step of startKeepAlive: keeps the daily notification alarms scheduled
 * (scheduleNotifications skips the work when they already are).
 */
object KeepAliveHelper {
    fun start() {
        scheduleNotifications(false)
    }
}
