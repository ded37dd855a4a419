package com.music.player.onboard

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.report.SessionTracker
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.FullScreenNavActivity
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.act.PrivacyConsentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The privacy screen hands over to the launch screen after its 3 s wait (at once when the address
 * is uncertain), taking a notification's session type along; the full-screen ad screen closes at
 * once when its placement has no ad (the ad stand-ins never fill) and tells the waiting flow so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyAndAdScreensTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // App.onCreate hands the tracker the application and starts its day.
        SessionTracker.getInstance().setApplication(RuntimeEnvironment.getApplication())
        SessionTracker.getInstance().resetSession()
    }

    @Test
    fun privacyScreenGoesOnToTheLaunchScreen() {
        ConfigPreferences.isAddressUncertain = false
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyConsentActivity::class.java).putExtra("type", "2")
        val activity = Robolectric.buildActivity(PrivacyConsentActivity::class.java, intent).setup().get()
        assertEquals(2, MusicGlobalData.sessionCount)
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(LaunchImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adScreenWithoutAnAdClosesAndReportsIt() {
        var reported: Boolean? = null
        MusicGlobalData.onAdStateChanged = { reported = it }
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenNavActivity::class.java)
            .putExtra("ad_local", "guideint").putExtra("sceName", "leadingint")
        val activity = Robolectric.buildActivity(FullScreenNavActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(false, reported)
    }
}
