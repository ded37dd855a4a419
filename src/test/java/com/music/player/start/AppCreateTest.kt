package com.music.player.start

import android.app.NotificationManager
import android.os.Looper
import com.music.player.App
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Robolectric creates the manifest's App: its onCreate runs whole (notification channels, the
 * launch count, the system-event receiver), and once the launcher has shown, the request it starts
 * brings the app config from the stand-in server into MusicGlobalData.
 */
@RunWith(RobolectricTestRunner::class)
class AppCreateTest {
    @Test
    fun onCreateSetsUpTheAppAndTheConfigReachesGlobalData() {
        val app = RuntimeEnvironment.getApplication() as App
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("Notifications"))
        assertNotNull(notifications.getNotificationChannel("ALIVE"))
        assertEquals(1, ConfigPreferences.appLaunchCount)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is App.SystemEventReceiver })

        // The install referrer is not supported here, so onCreate asked for the requests; they
        // run 800 ms later if the launcher has shown by then.
        StandIn.ensureStarted()
        MusicGlobalData.trendingShown = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val end = System.currentTimeMillis() + 20_000
        while (ConfigPreferences.appConfig.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("sv000000001,sv000000005", MusicGlobalData.appConfig.songtest)
    }
}
