package com.music.player.start

import android.app.NotificationManager
import android.os.Looper
import com.music.player.App
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric creates the manifest's App: its onCreate runs whole (notification channels, the
 * launch count, the system-event receiver), and once the launcher has shown, the requests it starts
 * bring home, charts and the app config from the stand-in server into MusicGlobalData.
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
        // run 800 ms later, the launcher having shown by then.
        StandIn.ensureStarted()
        AppStart.run(1)
        val end = System.currentTimeMillis() + 20_000
        while ((ConfigPreferences.appConfig.isEmpty() || MusicGlobalData.homeSections.value.isNullOrEmpty() ||
                MusicGlobalData.chartSections.value.isNullOrEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("sv000000001,sv000000005", MusicGlobalData.appConfig.songtest)
        assertFalse(MusicGlobalData.homeSections.value.isNullOrEmpty())
        assertFalse(MusicGlobalData.chartSections.value.isNullOrEmpty())
    }
}
