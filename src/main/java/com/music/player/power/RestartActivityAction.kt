/*
 * Starts a new instance of the given activity's own class, naming that class in the intent and
 * adding FLAG_ACTIVITY_NEW_TASK.
 */
package com.music.player.power

import android.app.Activity
import android.content.Intent

class RestartActivityAction(
    private val activity: Activity,
) {
    suspend fun run() {
        val intent = Intent()
        intent.setClassName(
            activity,
            activity.javaClass.name
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
