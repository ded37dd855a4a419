/*
 * Supplies the system NotificationManager as a function object, so NotifyUtils can pass it
 * straight to lazy() and fetch the service on first use.
 */
package com.music.player.power.notification

import android.app.NotificationManager
import android.content.Context
import app.AppContext

object NotificationManagerProvider : () -> NotificationManager {
    override fun invoke(): NotificationManager {
        return (AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
}
