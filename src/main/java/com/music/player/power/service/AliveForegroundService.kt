package com.music.player.power.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.activity.ContextHolder
import androidx.core.content.ContextCompat
import notify.NotifyUtils

/**
 * The keep-alive foreground service: it shows the ongoing "ALIVE" notification with the tool
 * buttons (NotifyUtils.startAliveNotification) and is started again when that notification is
 * dismissed.
 */
class AliveForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotifyUtils.startAliveNotification(this)
        return START_STICKY
    }

    companion object {
        /** Starts the service; a start the system refuses (background limits) is skipped. */
        fun start() {
            val context = ContextHolder.appContext()
            try {
                ContextCompat.startForegroundService(context, Intent(context, AliveForegroundService::class.java))
            } catch (e: Exception) {
            }
        }
    }
}
