/*
 * Seeds the four alarm slot switches and the second slot's time in ConfigPreferences, opens
 * NewsPermissionActivity, and feeds its next started intent into NewsAlarmActivity, so the alarm
 * screen is reached through the permission screen. Notification permission and exact-alarm
 * scheduling are both granted first. The test then drives the slot views directly. Their switches
 * write back to ConfigPreferences, and the edit button opens a time popup reached through the
 * latest popup window. The feedback line's intent is played into FeedbackActivity to check its
 * title.
 */
package com.music.player.onboard

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.FeedbackActivity
import com.music.player.ui.act.NewsAlarmActivity
import com.music.player.ui.act.NewsPermissionActivity
import com.music.player.ui.widget.AlarmSetLayout
import com.shawnlin.numberpicker.NumberPicker
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import org.junit.Assert.assertEquals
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

/**
 * The music-news alarm screen, as the permission screen hands over to it: four slots with their
 * saved times; a slot's switch turns it off (the last one on stays on); its edit button picks a
 * new time that the slot then shows; the feedback line opens feedback about notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmScreenTest {
    @Test
    fun slotsSwitchAndEditTheirTimes() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The plain Application set in @Config means the app's own onCreate does not run, so MMKV
        // is initialized here before any ConfigPreferences access.
        MMKV.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both grants are in place before the permission screen is built on the next lines.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ConfigPreferences.alarmSet1Switch = true
        ConfigPreferences.alarmSet2Switch = true
        ConfigPreferences.alarmSet3Switch = false
        ConfigPreferences.alarmSet4Switch = false
        ConfigPreferences.alarmSet2Time = "21:00"
        val permission = Robolectric.buildActivity(NewsPermissionActivity::class.java).setup().get()
        // The alarm screen gets whatever extras the permission screen put on the intent it
        // started.
        val activity = Robolectric.buildActivity(NewsAlarmActivity::class.java, shadowOf(permission).nextStartedActivity).setup().get()

        // The slots are taken as the first four children of R.id.main, in order, so any view
        // placed before them in that layout breaks this cast.
        val slots = (0 until 4).map { (activity.findViewById<View>(R.id.main) as android.view.ViewGroup).getChildAt(it) as AlarmSetLayout }
        assertEquals(listOf(1, 2, 3, 4), slots.map { it.alarmType })
        assertEquals(activity.getString(R.string.popular_hit_tracks), slots[1].binding.title.text.toString())
        // Example: the stored "21:00" shows as "21:00 pm"; the hour stays in 24-hour form and only
        // the suffix is added.
        assertEquals("21:00 pm", slots[1].binding.tvTime.text.toString())

        // Slot 2 can be turned off because slot 1 is still on; slot 1 is then the last one on, so
        // clicking it leaves its switch true.
        slots[1].binding.switchButton.performClick()
        assertFalse(ConfigPreferences.alarmSet2Switch)
        slots[0].binding.switchButton.performClick()
        assertTrue(ConfigPreferences.alarmSet1Switch)

        slots[1].binding.editButton.performClick()
        // The popup is shown through the main looper, so it must be idled before latestPopupWindow
        // holds the picker.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(app).latestPopupWindow.contentView
        // Example: hour 7 and minute 30 then OK make the slot show "7:30 am", with no leading zero
        // and am for an hour below 12.
        picker.findViewById<NumberPicker>(R.id.number_picker_hours)!!.value = 7
        picker.findViewById<NumberPicker>(R.id.number_picker_min)!!.value = 30
        picker.findViewById<TextView>(R.id.button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("7:30 am", slots[1].binding.tvTime.text.toString())

        activity.findViewById<View>(R.id.tvFeedback)!!.performClick()
        // The feedback screen is built from the alarm screen's started intent, so the title it
        // shows comes from the extras that intent carries.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(activity.getString(R.string.notification_content), feedback.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }
}
