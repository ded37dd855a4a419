/*
 * Runs a self-rearming alarm chain. Each time JoltReceiver fires, it posts a notification, records
 * an "al" action, schedules the next alarm after a jitterDelay interval and tries the topic
 * subscription. scheduleJolt uses the elapsed-realtime clock, so wall-clock changes do not move
 * the trigger. It also uses a fixed request code with the same intent, which makes each schedule
 * replace the last one instead of adding another.
 */
package com.music.player.power.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.activity.ContextHolder
import com.music.player.power.ConfigPreferences
import com.music.player.power.TopicSubscriber
import com.music.player.power.jitterDelay
import com.music.player.power.pendingFlags
import notify.NotifyUtils
import app.report.SessionTracker

class JoltReceiver : BroadcastReceiver() {
    companion object {
        /**
         * With this fixed code and an identical intent, getBroadcast matches the earlier
         * PendingIntent, so cancel(pm) removes any pending jolt alarm before the new one is set.
         */
        const val requestCode = 2023

        @JvmField
        val DEFAULT_CODE = 0
    }

    object JoltAlarmScheduler {
        fun scheduleJolt() {
            val alarmManager = ContextHolder.appContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val triggerDelayMs = jitterDelay(true)
            // jitterDelay's result is taken as milliseconds and added to time since boot, to match
            // ELAPSED_REALTIME_WAKEUP.
            val triggerTime = SystemClock.elapsedRealtime() + triggerDelayMs
            val canScheduleExactAlarms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                true
            }

            val intent = Intent(ContextHolder.appContext(), JoltReceiver::class.java)
            val pm = PendingIntent.getBroadcast(ContextHolder.appContext(), requestCode, intent, pendingFlags())
            // 先取消已有的闹钟再重新设置
            alarmManager.cancel(pm)
            // The exact path may fire during idle mode. If it throws, no alarm is set this round.
            // The fallback set() may be deferred by the system.
            if (canScheduleExactAlarms) {
                try {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pm
                    )
                } catch (e: Exception) {
                }
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pm)
            }

        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The value returned by consumeNotifyCount("alarm") is used as the notification type.
        NotifyUtils.notify2(ContextHolder.appContext(), ConfigPreferences.consumeNotifyCount("alarm"))
        SessionTracker.retrieveTracker().trackUserAction("al")
        // Rearming here keeps the chain going, and without this call no further jolt alarm would
        // be set from this receiver.
        JoltAlarmScheduler.scheduleJolt()
        // Each alarm is also a chance to subscribe, so TopicSubscriber's network and back-off
        // checks run on this alarm's cadence.
        TopicSubscriber.SubscribeHelper.subscribeIfConnected()
    }

    }
