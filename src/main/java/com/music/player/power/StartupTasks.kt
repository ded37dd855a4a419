package com.music.player.power

/**
 * Clears or sets the flag that says the notification alarms are scheduled; App clears it at start
 * so runStartupTasks schedules them again.
 */
fun setStartupFlag(scheduled: Boolean) {
    isNotificationAlarmSet = scheduled
}

/**
 * The start-up work of App.onCreate: schedules the daily notification alarms.
 */
fun runStartupTasks() {
    scheduleNotifications(false)
}
