package com.music.player.notify

import android.app.AlarmManager
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.notification.NotificationReceiver
import com.music.player.power.scheduleNotifications
import com.music.player.power.service.JoltReceiver
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.act.PlayingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The alarms behind the daily notices: a slot's alarm is set for the slot's time and, fired, posts
 * that slot's notice; the keep-alive alarm (JoltReceiver) posts the notice that was held back and
 * sets itself again.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmNotificationTest {
    @get:Rule
    val user = NotifyTestSupport.BackgroundUser()

    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)!!)

    @Test
    fun dailySlotAlarmFiresAtItsTimeAndShowsItsNotice() {
        val song = SongEntity(title = "Naima", artist = "Coltrane")
        NotifyTestSupport.onlySong(song, "naima")
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        ConfigPreferences.firstPushEnabled = true
        ConfigPreferences.firstPushTime = "${at.get(Calendar.HOUR_OF_DAY)}:${at.get(Calendar.MINUTE)}"
        // The receiver keeps the AlarmManager it first looked up (once per process; under
        // Robolectric that may be an earlier test's), so the slots are read where it set them.
        val slots = shadowOf(NotificationReceiver.alarmManagerLazy.value)
        // App.onCreate set the slots for their default times already.
        val before = slots.scheduledAlarms.toSet()

        scheduleNotifications(true)

        val slot1 = (slots.scheduledAlarms - before).single {
            shadowOf(it.operation).savedIntent.let { i ->
                i.component?.className == NotificationReceiver::class.java.name && i.getIntExtra("type", 0) == 1
            }
        }
        assertEquals(AlarmManager.RTC_WAKEUP, slot1.type)
        val fires = Calendar.getInstance().apply { timeInMillis = slot1.triggerAtTime }
        assertEquals(at.get(Calendar.DAY_OF_YEAR), fires.get(Calendar.DAY_OF_YEAR))
        assertEquals(at.get(Calendar.HOUR_OF_DAY), fires.get(Calendar.HOUR_OF_DAY))
        assertEquals(at.get(Calendar.MINUTE), fires.get(Calendar.MINUTE))

        slots.fireAlarm(slot1)

        // Slot 1's built-in notice is the most played song, which the tap plays.
        val notification = NotifyTestSupport.awaitNotification()
        assertNotNull(notification)
        val shown = NotifyTestSupport.shown(notification!!)
        assertEquals("Most Listened", NotifyTestSupport.text(shown, com.tunecho.music.R.id.tvTitle))
        assertEquals("Naima-Coltrane", NotifyTestSupport.text(shown, com.tunecho.music.R.id.tvContent))
        val tap = NotifyTestSupport.tapIntent(notification)
        assertEquals(PlayingActivity::class.java.name, tap.component!!.className)
        assertEquals(1, tap.getIntExtra("notification_type", 0))
        assertEquals("Naima", tap.getParcelableExtra<SongEntity>("playing_songEntity")!!.title)
    }

    @Test
    fun alarmsOfTwoSlotsWithTheSameRequestCodeBothStay() {
        val slots = shadowOf(NotificationReceiver.alarmManagerLazy.value)
        val before = slots.scheduledAlarms.toSet()
        val code = NotificationReceiver.requestCounter
        NotificationReceiver.setAlarm(1, "8:15")
        // A new process counts the request codes from the same start again.
        NotificationReceiver.requestCounter = code
        NotificationReceiver.setAlarm(2, "20:45")

        val types = (slots.scheduledAlarms - before).map { shadowOf(it.operation).savedIntent.getIntExtra("type", 0) }
        assertEquals(listOf(1, 2), types.sorted())
    }

    @Test
    fun keepAliveAlarmPostsTheHeldBackNoticeAndSetsItselfAgain() {
        // A notice of type 12 was held back earlier (the app was in the foreground then).
        ConfigPreferences.mendType = 12
        JoltReceiver.JoltAlarmScheduler.scheduleJolt()
        fun jolts() = alarms.scheduledAlarms.filter {
            shadowOf(it.operation).savedIntent.component?.className == JoltReceiver::class.java.name
        }
        val first = jolts().single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, first.type)

        alarms.fireAlarm(first)

        val notification = NotifyTestSupport.awaitNotification()
        assertNotNull(notification)
        val tap = NotifyTestSupport.tapIntent(notification!!)
        assertEquals(LaunchImageActivity::class.java.name, tap.component!!.className)
        assertEquals(12, tap.getIntExtra("notification_type", 0))
        assertEquals(0, ConfigPreferences.mendType)
        assertEquals(1, jolts().size)
    }
}
