/*
 * Schedules per-type notification alarms and posts the notification when one fires. setAlarm
 * passes to scheduleDailyAlarm, which parses "HH:mm", finds the next time that clock time occurs
 * and builds a broadcast back to this receiver. scheduleAlarm then sets an exact RTC_WAKEUP alarm
 * if it is allowed, and an inexact one if not. In onReceive, types 3 and 4 also schedule a
 * one-minute retry while the screen is off. The notification for the type is posted either way.
 */
package com.music.player.power.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.activity.ContextHolder
import com.music.player.power.debugLog
import com.music.player.power.infoLog
import com.music.player.power.pendingFlags
import com.music.player.power.splitTime
import notify.NotifyUtils
import java.util.Calendar

class NotificationReceiver : BroadcastReceiver() {


    /**
     * Used as the initializer of alarmManagerLazy, so the system alarm service is looked up only
     * on first use.
     */
    object AlarmManagerFactory : () -> AlarmManager {

        override fun invoke(): AlarmManager {
            val alarmService = ContextHolder.appContext().getSystemService(Context.ALARM_SERVICE)
            return alarmService as AlarmManager
        }
    }

    object AlarmScheduler {
        /**
         * From Android 12, exact alarms need the app to be allowed to schedule them, and without
         * that the alarm falls back to set(), which the system may defer. Any exception from
         * AlarmManager is caught here, so callers never see it.
         */
        fun scheduleAlarm(triggerTime: Long, pendingIntent: PendingIntent) {
            val canScheduleExactAlarms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManagerLazy.value.canScheduleExactAlarms()
            } else {
                true
            }
            try {
                if (canScheduleExactAlarms) {
                    alarmManagerLazy.value.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                } else {
                    alarmManagerLazy.value.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Returns false only if an exception is thrown, for example when a part of the time is not
         * a number and toInt fails. The first part is used as the hour and the last as the minute.
         */
        fun scheduleDailyAlarm(type: Int, time: String): Boolean {
            try {
                // 校验时间格式 eg 23:09
                val parts = time.splitTime(":")
                val timeParts = parts.map { it.toInt() }
                val intent = Intent(ContextHolder.appContext(), NotificationReceiver::class.java)
                intent.putExtra("type", type) // 使用传入的 type 参数
                intent.action = "notification_type_$type"
                // Each alarm gets a new request code, and the action carries the type, so alarms of
                // different types never share a PendingIntent.
                val pending = PendingIntent.getBroadcast(ContextHolder.appContext(), requestCounter++, intent, pendingFlags())
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar.set(Calendar.HOUR_OF_DAY, timeParts.first())
                calendar.set(Calendar.MINUTE, timeParts.last())
                // Milliseconds are not cleared, so the trigger time keeps the current millisecond.
                calendar.set(Calendar.SECOND, 0)
                // Example: at 23:30, "23:09" gives today at 23:09, which is past, so the alarm
                // moves to tomorrow at 23:09. At 07:00, "08:05" stays today.
                if (calendar.timeInMillis < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1) // 设置 第二天的闹钟
                }
                val timeInMillis = calendar.timeInMillis
                scheduleAlarm(timeInMillis, pending!!)
                "设置用户自定义的闹钟 $type $time".infoLog()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

    }

    /**
     * The type defaults to 0 when the intent or its extra is missing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 获取到的 type 需要根据之前设置的 type 类型来判断
        val type = intent?.getIntExtra("type", 0) ?: 0
        "收到闹钟了 $type".debugLog()
        if (context == null) return
        // The retry alarm goes through the same scheduleAlarm path with a fresh request code. The
        // notification below is still posted, so each retry while the screen stays off posts
        // again.
        if (type in listOf(3, 4)) {
            val powerManager = ContextHolder.appContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = powerManager.isInteractive
            if (!isScreenOn) { // 屏幕未亮起 设置 1 分钟后 再次触发
                val intent = Intent(ContextHolder.appContext(), NotificationReceiver::class.java)
                intent.putExtra("type", type) // 使用传入的 type 参数
                intent.action = "notification_type_$type"

                val pending = PendingIntent.getBroadcast(ContextHolder.appContext(), requestCounter++, intent, pendingFlags())
                // Wall-clock time, matching the RTC_WAKEUP type that scheduleAlarm uses.
                val nextTime = System.currentTimeMillis() + 60000
                AlarmScheduler.scheduleAlarm(nextTime, pending!!)
                "通知: $type 屏幕没亮起 设置1分钟后再次触发".infoLog()
            }
        }
        NotifyUtils.notify2(context, type)
    }

    companion object {
        /**
         * Shared by both scheduling paths and only ever increased. It lives in memory, so it
         * starts again at 77 in a new process.
         */
        var requestCounter = 77
        val alarmManagerLazy = lazy(AlarmManagerFactory)

        /** Schedules the daily notification of slot type at time ("HH:mm"); false if it failed. */
        fun setAlarm(type: Int, time: String): Boolean = AlarmScheduler.scheduleDailyAlarm(type, time)
    }
    }
