/*
 * Polls every 500 ms, always waiting at least once, until the activity reports that it is resumed,
 * then restarts it through RestartActivityAction on the main dispatcher.
 */
package com.music.player.power

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WaitForActivityAction(
    private val activity: Activity,
) {
    suspend fun run() {
        // 等待Activity恢复
        do {
            delay(500)
        } while (!activity.isActivityResumed())

        withContext(Dispatchers.Main.immediate) {
            RestartActivityAction(activity).run()
        }
    }
}
