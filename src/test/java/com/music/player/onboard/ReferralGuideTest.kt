/*
 * Builds NewReferralActivity with the guide marked as unshown and debug mode off, clicks its start
 * button and reports which activity it started. The two tests differ only in artist_select_con,
 * within a stored config where leading_show is true. True leads to SelectArtistActivity, and false
 * leads to MainActivity. In both cases, startFromGuide also checks that the guide's shown flag was
 * stored and that the activity is finishing.
 */
package com.music.player.onboard

import android.app.Application
import android.os.Looper
import android.view.View
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.NewReferralActivity
import com.music.player.ui.act.SelectArtistActivity
import com.music.player.ui.widget.MainActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The referral guide the launch screen opens on a first start: its start button marks the guide as
 * shown and goes on to artist selection when the config asks for it, else to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralGuideTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Both values are global, so they are reset before each test to keep an earlier test's
        // state from steering the flow.
        MusicGlobalData.isDebug = false
        ConfigPreferences.showedReferral = false
    }

    private fun startFromGuide(): String {
        val activity = Robolectric.buildActivity(NewReferralActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button)!!.performClick()
        // Work posted by the click runs here, before the flag and the started intent are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConfigPreferences.showedReferral)
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun startGoesToArtistSelectionWhenTheConfigAsks() {
        ConfigPreferences.appConfig = """{"leading_show": true, "artist_select_con": true}"""
        assertEquals(SelectArtistActivity::class.java.name, startFromGuide())
    }

    @Test
    fun startGoesToTheMainScreenOtherwise() {
        ConfigPreferences.appConfig = """{"leading_show": true, "artist_select_con": false}"""
        assertEquals(MainActivity::class.java.name, startFromGuide())
    }
}
