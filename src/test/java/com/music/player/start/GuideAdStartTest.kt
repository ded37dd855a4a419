package com.music.player.start

import android.os.Looper
import android.view.View
import com.applovin.mediation.StandIn as MaxStandIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.discovery.DiscoveryScreens
import com.music.player.power.AdRealization
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.NewReferralActivity
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A paid-search install started from the launcher gets the app config that the stand-in server
 * serves, whose guideint placement is on: with a fill the test sets, the guide's OK opens the main
 * screen and shows a full-screen ad.
 */
@RunWith(RobolectricTestRunner::class)
class GuideAdStartTest {
    @After
    fun noFill() {
        MaxStandIn.fillForTests = false
    }

    @Test
    fun theServedConfigsGuidePlacementShowsItsAd() {
        MaxStandIn.fillForTests = true
        val guide = AppStart.referredGuide() as NewReferralActivity
        DiscoveryScreens.waitFor { ConfigPreferences.appConfig.contains("\"groNam\"") }
        assertTrue(AdRealization.isAdReady("guideint"))
        fun shown() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
            .count { it.name == "fullscreen_impress" }
        val before = shown()

        guide.findViewById<View>(R.id.button)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, shown())
    }
}
