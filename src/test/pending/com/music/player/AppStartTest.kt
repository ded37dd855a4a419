package com.music.player

import android.app.NotificationManager
import com.music.player.power.ConfigPreferences
import com.music.player.power.open.ActivityOpenedUtil
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pagestate.StateLayouts

/** Robolectric creates the manifest's application, App, and runs its onCreate to the end. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun onCreateCountsTheLaunchAndSetsUpTheApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The first start of a fresh install.
        assertEquals(1, ConfigPreferences.appLaunchCount)
        assertTrue(ConfigPreferences.firstLaunchTime > 0L)
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertNotNull(notifications.getNotificationChannel("Notifications"))
        assertNotNull(notifications.getNotificationChannel("ALIVE"))
        assertEquals(R.layout.layout_loading, StateLayouts.loadingLayout)
        assertNotNull((app as App).audioPlayer)
        // The last step of onCreate ran.
        assertTrue(ActivityOpenedUtil.started)
    }
}
