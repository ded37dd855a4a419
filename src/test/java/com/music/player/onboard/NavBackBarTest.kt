/*
 * Checks under Robolectric that clicking the back button inside the NavBackBar of the news
 * permission screen finishes that activity. The notification permission is denied and exact alarms
 * are refused first. That keeps the screen open after setup instead of handing over to the alarm
 * screen, which would finish it before the click.
 */
package com.music.player.onboard

import android.Manifest
import android.app.Application
import com.music.player.ui.act.NewsPermissionActivity
import com.music.player.ui.widget.NavBackBar
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The back bar that tops the app's inner screens: its back button closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavBackBarTest {
    @Test
    fun backButtonClosesTheScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = Robolectric.buildActivity(NewsPermissionActivity::class.java).setup().get()
        // Checked before the click so that the final assertion shows the button, not setup,
        // finished the screen.
        assertFalse(activity.isFinishing)
        activity.findViewById<NavBackBar>(R.id.navBackBar4)!!.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
