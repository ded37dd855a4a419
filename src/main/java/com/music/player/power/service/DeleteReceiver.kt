/*
 * Whatever broadcast it gets, this receiver ignores the intent, calls
 * AliveForegroundService.start() and records an "nty_cancel" user action through SessionTracker.
 */
package com.music.player.power.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.report.SessionTracker

class DeleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AliveForegroundService.start()
        SessionTracker.retrieveTracker().trackUserAction("nty_cancel")
    }
}
