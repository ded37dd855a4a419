package com.music.player.power.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.music.player.power.ConfigPreferences
import notify.NotifyUtils

/**
 * The periodic keep-alive work that startKeepAlive enqueues (every 15 minutes): posts the
 * notification that was held back (as the alarm does) and starts the keep-alive service again.
 */
class KeepAliveWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        NotifyUtils.notify2(applicationContext, ConfigPreferences.consumeNotifyCount("work"))
        AliveForegroundService.start()
        return Result.success()
    }
}
