/*
 * Opens AlarmTimeSelectDialog for slot 2 on a bare themed host activity, with the slot's stored
 * time set beforehand so the pickers' starting values can be checked. After new values are set and
 * OK is clicked, the test reads back three things: the stored time in ConfigPreferences, the value
 * handed to onTimeSelected, and whether the popup has closed.
 */
package com.music.player.onboard

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.music.player.power.ConfigPreferences
import com.music.player.ui.widget.AlarmTimeSelectDialog
import com.shawnlin.numberpicker.NumberPicker
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An alarm slot's time picker, as the slot's edit button opens it: the pickers show the slot's
 * saved time, and OK stores the picked time for that slot, hands the slot on and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmTimeDialogTest {
    /**
     * Minimal host whose only job is to apply the app theme before super.onCreate, the point at
     * which an AppCompat activity expects its theme to be set.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun showsTheSavedTimeAndStoresThePickedOne() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Example: "21:0" has a one-digit minute, and the asserts below expect it to read as hour
        // 21, minute 0.
        ConfigPreferences.alarmSet2Time = "21:0"
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = AlarmTimeSelectDialog(host, 2)
        var picked: String? = null
        // The callback gets the slot number as a String ("2" here), not the picked time.
        dialog.onTimeSelected = { picked = it }
        dialog.showPopupWindow()
        // The popup is shown through the main looper, so it is idled before the pickers are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        val hours = dialog.findViewById<NumberPicker>(R.id.number_picker_hours)
        val minutes = dialog.findViewById<NumberPicker>(R.id.number_picker_min)
        assertEquals(21, hours.value)
        assertEquals(0, minutes.value)

        hours.value = 7
        minutes.value = 45
        dialog.findViewById<TextView>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Example: hour 7 and minute 45 are stored as "7:45", with no zero padding on the hour.
        assertEquals("7:45", ConfigPreferences.alarmSet2Time)
        assertEquals("2", picked)
        // OK also closes the popup, so isShowing is false after the looper has run.
        assertFalse(dialog.isShowing)
    }
}
