/*
 * Stores an app config with an upgrade entry, builds MainActivity and works the popup the screen
 * shows once its posted work has run. The entry has minApp 46 and stopApp 0. The first test reads
 * the title and message and checks that update starts an ACTION_VIEW intent for this package's
 * store page. It then checks that later dismisses the popup and finishes the activity. The second
 * test adds upgradeAppPkg and checks that the store page goes to that package instead. The @After
 * step clears the stored config after each test.
 */
package com.music.player.onboard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.music.player.power.ConfigPreferences
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The new-version dialog, as the main screen opens it from the stored app config's upgrade entry
 * (minApp above this build): it shows the entry's title and message, update opens the store page
 * of this package, and "later" on a forced update closes the app's screen too.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeDialogTest {
    @Before
    fun prepare() {
        StandIn.ensureStarted()
    }

    @After
    fun storedConfigBack() {
        ConfigPreferences.appConfig = ""
    }

    @Test
    fun mainScreenShowsTheUpgradeAndItsButtonsWork() {
        // appUpdate true with minApp 46 is the entry under which the main screen offers the
        // upgrade here; the title and message should come back unchanged in the popup.
        ConfigPreferences.appConfig = """{"upgrade": {"appUpdate": true, "minApp": 46, "stopApp": 0,
            "updateTitle": "Version 2 is here", "dialogMsg": "Faster search"}}"""
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idled so the popup the activity posts during setup is on screen before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val content = popup.contentView
        assertEquals("Version 2 is here", content.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("Faster search", content.findViewById<TextView>(R.id.tvBody)!!.text.toString())

        // The store intent is read straight after the click, without idling the looper.
        content.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + activity.packageName, store.dataString)

        // With stopApp 0 in this entry, later both dismisses the popup and finishes the activity,
        // as asserted below.
        content.findViewById<View>(R.id.btnLater)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upgradeToAnotherPackageOpensThatPackagesStorePage() {
        ConfigPreferences.appConfig = """{"upgrade": {"appUpdate": true, "minApp": 46, "stopApp": 0,
            "upgradeAppPkg": "com.tunecho.music.next", "updateTitle": "Version 2 is here", "dialogMsg": "Faster search"}}"""
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        content.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val store = shadowOf(activity).nextStartedActivity
        // The package named in upgradeAppPkg replaces this app's own package in the market URI.
        assertEquals("market://details?id=com.tunecho.music.next", store?.dataString)
        assertEquals(Intent.ACTION_VIEW, store.action)
    }
}
