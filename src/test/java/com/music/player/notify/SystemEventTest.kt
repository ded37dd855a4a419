package com.music.player.notify

import android.content.Intent
import com.music.player.App
import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.RecentlyPlayedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The receiver App.onCreate registers counts screen-on and power-connected events and, on every
 * noti_fre-th one (7 in the built-in config), posts notice 6 (screen on) or notice 10 (power
 * connected) when the notice config switches it on.
 */
@RunWith(RobolectricTestRunner::class)
class SystemEventTest {
    @get:Rule
    val user = NotifyTestSupport.BackgroundUser()

    @After
    fun clearNoticeConfig() {
        ConfigPreferences.noticeConfig = ""
    }

    @Test
    fun screenOnAndPowerConnectedPostTheirNotices() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is App.SystemEventReceiver })
        NotifyTestSupport.onlySong(SongEntity(title = "Alabama", artist = "Coltrane"), "alabama")
        assertEquals(7, MusicGlobalData.appConfig.noti_fre)
        // The stored notice config: slot n is notice type n; only 6 and 10 are on here.
        ConfigPreferences.noticeConfig = (1..12).joinToString(",", "[", "]") { type ->
            when (type) {
                6 -> """{"switch":1,"style":"9","data":"Screen on: %%%|||^^^"}"""
                10 -> """{"switch":1,"style":"9","data":"Charging: %%%|||^^^"}"""
                else -> """{"switch":0,"style":"9","data":"off|||off"}"""
            }
        }

        // The 6th screen-on is not a 7th: nothing is posted.
        ConfigPreferences.screenOnCount = 5
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        assertNull(NotifyTestSupport.awaitNotification(timeoutMs = 1_000))
        assertEquals(6L, ConfigPreferences.screenOnCount)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        val screenOn = NotifyTestSupport.awaitNotification()
        assertNotNull(screenOn)
        val screenTap = NotifyTestSupport.tapIntent(screenOn!!)
        assertEquals(RecentlyPlayedActivity::class.java.name, screenTap.component!!.className)
        assertEquals(6, screenTap.getIntExtra("notification_type", 0))
        assertEquals("Screen on: Alabama", screenTap.getStringExtra("firstLine"))

        // An hour later (notices of type 5 and up keep the config's interval), the charger goes in.
        app.getSystemService(android.app.NotificationManager::class.java)!!.cancelAll()
        ConfigPreferences.lastNotifyTime2 = System.currentTimeMillis() - 3_601_000L
        ConfigPreferences.powerConnectedCount = 13
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        val charging = NotifyTestSupport.awaitNotification()
        assertNotNull(charging)
        val chargingTap = NotifyTestSupport.tapIntent(charging!!)
        assertEquals(10, chargingTap.getIntExtra("notification_type", 0))
        assertEquals("Charging: Alabama", chargingTap.getStringExtra("firstLine"))
        assertEquals(14L, ConfigPreferences.powerConnectedCount)
    }
}
