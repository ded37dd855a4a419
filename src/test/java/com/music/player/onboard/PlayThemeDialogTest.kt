/*
 * Opens PlayAnimDialog on a themed host, pages its BannerViewPager and reads the button text to
 * tell whether a page's theme is in use or locked. Starting from stored theme index 0, page 2
 * offers to unlock. Clicking stores index 2 and, within a second of looper time, calls the
 * callback passed in. Reopening the dialog and returning to page 2 then shows that theme as in
 * use.
 */
package com.music.player.onboard

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.music.player.power.ConfigPreferences
import com.music.player.ui.widget.PlayAnimDialog
import com.tunecho.music.R
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The playing screen's theme picker: the theme in use says so; another page offers to unlock it,
 * and unlocking stores that theme and hands back to the playing screen once the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class PlayThemeDialogTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun unlockingAPageStoresItsTheme() {
        ConfigPreferences.currentThemeIndex = 0
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var closed = false
        // The last argument runs when the dialog closes; the flag records that it did.
        val dialog = PlayAnimDialog(host, host.lifecycle) { closed = true }
        dialog.showPopupWindow()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = dialog.findViewById<BannerViewPager>(R.id.bannerViewPager)
        val button = dialog.findViewById<TextView>(R.id.tvButton)

        // Index 2 differs from the stored index 0, so the button reads unlock.
        pager.setCurrentItem(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.unlock_now), button.text.toString())
        button.performClick()
        // 1000 ms of looper time lets the closing work finish before the stored index and the
        // callback flag are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(2, ConfigPreferences.currentThemeIndex)
        assertTrue(closed)

        dialog.showPopupWindow()
        // Moving to page 1 and back to 2 makes the pager report a change to page 2 again, so the
        // button text is worked out anew against the stored index 2.
        pager.setCurrentItem(1)
        pager.setCurrentItem(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.in_use_now), button.text.toString())
    }
}
