package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads2.GsonUtils
import com.google.android.gms.ads.StandIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.datum.bean.api.MusicConfig
import com.music.player.datum.bean.api.OuterAdBean
import com.music.player.power.AdRealization
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.FullScreenNavActivity
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import java.time.Duration
import org.junit.After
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

/**
 * The launch screen's open placement on the real App against the ad stand-ins: with no fill the
 * launch goes on to the main screen; a test-filled interstitial shows and, once closed, the launch
 * goes on; a test-filled full-screen native ad opens its screen with the ad's fields bound, and
 * closing it lets the launch go on.
 */
@RunWith(RobolectricTestRunner::class)
class AdScreensTest {
    private val debugBefore = MusicGlobalData.isDebug

    @Before
    fun setUp() {
        AdRealization.adProjCache.clear()
        AdRealization.loadStates.clear()
        AdRealization.outerAdCache.clear()
        MusicGlobalData.isDebug = false
        // A cold start: the open placement is shown as "coldopen".
        MusicGlobalData.adsEnabled = true
        ConfigPreferences.ShowedSelectArtist = true
    }

    @After
    fun tearDown() {
        StandIn.fillForTests = false
        ConfigPreferences.appConfig = ""
        // Later tests in this JVM see the app's defaults again.
        MusicGlobalData.isDebug = debugBefore
        MusicGlobalData.adsEnabled = true
    }

    /** The app config with only the open placement, served by one source of the given class. */
    private fun openPlacement(adClass: String) {
        val open = OuterAdBean(true, "open", listOf(AdSoBean("777", 5, adClass, null, null)), null)
        ConfigPreferences.appConfig = GsonUtils.toJson(MusicConfig(start_con = 2, outerAds = listOf(open)))
    }

    private fun idleFor(ms: Long) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun opened(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Runs the launch screen for its start_con seconds (the ad SDK starts on another thread). */
    private fun launch(): Activity = Robolectric.buildActivity(LaunchImageActivity::class.java).setup().get().also { idleFor(3000) }

    private fun events() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.map { it.name }

    @Test
    fun withNoFillTheLaunchReachesTheMainScreen() {
        openPlacement("open")
        val launchScreen = launch()
        assertTrue(AdRealization.adProjCache.isEmpty())
        assertEquals(MainActivity::class.java.name, opened(launchScreen))
    }

    @Test
    fun aTestFilledInterstitialShowsAndWhenClosedTheLaunchGoesOn() {
        openPlacement("int")
        StandIn.fillForTests = true
        val before = events().count { it == "fullscreen_impress" }
        val launchScreen = launch()
        assertEquals(before + 1, events().count { it == "fullscreen_impress" })
        assertEquals(MainActivity::class.java.name, opened(launchScreen))
    }

    @Test
    fun aTestFilledNativeAdIsBoundIntoItsFullScreenLayoutAndClosingItGoesOn() {
        openPlacement("fnav")
        StandIn.fillForTests = true
        val launchScreen = launch()
        val adIntent = shadowOf(launchScreen).nextStartedActivity
        assertEquals(FullScreenNavActivity::class.java.name, adIntent.component!!.className)
        assertNull(shadowOf(launchScreen).peekNextStartedActivity())

        val adScreen = Robolectric.buildActivity(FullScreenNavActivity::class.java, adIntent).setup().get()
        val ad = adScreen.findViewById<View>(R.id.adFullScreen)!!
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals("Test ad", ad.findViewById<TextView>(R.id.tvTitle1)!!.text.toString())
        assertEquals("Open", ad.findViewById<TextView>(R.id.tvInstall)!!.text.toString())

        ad.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(adScreen.isFinishing)
        idleFor(500)
        assertEquals(MainActivity::class.java.name, opened(launchScreen))
    }
}
