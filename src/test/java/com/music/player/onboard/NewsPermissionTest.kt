/*
 * Drives NewsPermissionActivity under Robolectric, with the notification permission and the
 * exact-alarm ability set through shadows before the activity is built, then reads where it went.
 * Each test builds its own activity after the @Before step has initialised MMKV. When both are
 * allowed, the activity starts NewsAlarmActivity and finishes during setup. When both are denied,
 * it starts nothing, stays open and shows the text asking for two permissions.
 */
package com.music.player.onboard

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.widget.TextView
import com.music.player.ui.act.NewsAlarmActivity
import com.music.player.ui.act.NewsPermissionActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The music-news permission screen: with notifications and exact alarms both allowed it hands over
 * to the alarm settings screen at once; with neither, it stays and asks for both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsPermissionTest {
    /**
     * A getter rather than a stored field, so each access returns the application of the test that
     * is running, since Robolectric gives each test a fresh application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
    }

    @Test
    fun bothAllowedGoesOnToTheAlarmScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Robolectric.buildActivity(NewsPermissionActivity::class.java).setup().get()
        // nextStartedActivity takes the next intent the activity started; only its component class
        // is compared, not its extras.
        assertEquals(NewsAlarmActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noneAllowedStaysAndAsksForBoth() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val controller = Robolectric.buildActivity(NewsPermissionActivity::class.java).setup()
        // The focus change is sent by hand after setup, ahead of the checks below.
        controller.get().onWindowFocusChanged(true)
        val activity = controller.get()
        // Null means the activity started no other activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertEquals(
            activity.getString(R.string.you_need_to_enable_two_permissions_to_get_following_music_news),
            activity.findViewById<TextView>(R.id.tvContent)!!.text.toString()
        )
    }
}
