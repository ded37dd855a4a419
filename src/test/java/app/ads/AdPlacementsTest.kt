/*
 * Exercises AdRealization's placement cache and AdDisplayUtils against the test ad classes, where
 * StandIn.fillForTests decides whether a load returns an ad. Tests write a MusicConfig JSON into
 * ConfigPreferences.appConfig and rebuild outerAdCache from it with cacheOuterAds. They then
 * request loads with checkAndLoad or refreshAds and idle the main looper so the load callbacks
 * run. The shared singleton maps adProjCache, loadStates and ecpmByAdId are cleared before each
 * test, and the fill flag and stored config are reset after it. The last tests call collectAds,
 * pickAdSource and normalizeAdId directly.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import app.ads2.AdDisplayUtils
import app.ads2.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.StandIn
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.datum.bean.api.MusicConfig
import com.music.player.datum.bean.api.OuterAdBean
import com.music.player.power.AdRealization
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import app.ui.callbacks.AdsInitCompleteListener
import com.google.android.gms.ads.MobileAds
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ad placements against the ad stand-ins: no fill runs the app's fallback, a test fill is served once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdPlacementsTest {
    /**
     * Builds one ad source whose last AdSoBean argument is null. qqsx defaults to null; only the
     * ecpm test passes values such as "0,2".
     */
    private fun source(adId: String, weight: Int, adClass: String, qqsx: String? = null) = AdSoBean(adId, weight, adClass, qqsx, null)

    /**
     * Serialises the placements the same way the app stores its config, then rebuilds outerAdCache
     * from that string; clearing first keeps placements from earlier tests out of the rebuilt
     * cache.
     */
    private fun configure(vararg placements: OuterAdBean) {
        ConfigPreferences.appConfig = GsonUtils.toJson(MusicConfig(outerAds = placements.toList()))
        AdRealization.outerAdCache.clear()
        AdRealization.cacheOuterAds()
    }

    /**
     * Creates a cache entry stamped with the current elapsedRealtime. Its weight and class are
     * passed both in the source and as the entry's own fields, so collectAds and findAd can be
     * checked without any load.
     */
    private fun cached(localAd: String, weight: Int, adClass: String, ad: Any = Any()) =
        AdProj(localAd, ad, source("id-$localAd", weight, adClass), SystemClock.elapsedRealtime(), weight, adClass, null)

    /**
     * Runs the tasks queued on the main looper; load results arrive through this, so assertions on
     * them come after it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AdRealization.adProjCache.clear()
        AdRealization.loadStates.clear()
        AdRealization.ecpmByAdId.clear()
    }

    @After
    fun tearDown() {
        StandIn.fillForTests = false
        ConfigPreferences.appConfig = ""
    }

    @Test
    fun noFillLeavesNothingToShowAndTheCallerGoesOn() {
        configure(OuterAdBean(true, "open", listOf(source("111", 5, "open")), null))
        AdRealization.refreshAds()
        idle()
        assertTrue(AdRealization.adProjCache.isEmpty())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        // With nothing cached, showFullScreenAd answers false at once through the callback and
        // starts no activity.
        AdDisplayUtils.showFullScreenAd(activity, "coldopen", "open") { results += it }
        assertEquals(listOf(false), results)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anAppOpenAdThatFailsToShowTellsTheCallerItIsNotShowing() {
        configure(OuterAdBean(true, "open", listOf(source("666", 5, "open")), null))
        StandIn.fillForTests = true
        AdRealization.checkAndLoad("open")
        idle()
        // After a filled open load the state is 3, and the cached entry holds an AppOpenAd whose
        // content callback the test then drives by hand.
        assertEquals(3, AdRealization.loadStates["open"])
        val ad = AdRealization.adProjCache["open"]!!.ad as AppOpenAd

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        AdDisplayUtils.showFullScreenAd(activity, "coldopen", "open") { results += it }
        // The SDK reports that the ad could not be shown, instead of shown and dismissed.
        ad.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError())
        // The failed show still answers the caller exactly once, with false.
        assertEquals(listOf(false), results)
    }

    @Test
    fun aFailedBannerLoadIsMarkedFailedSoTheNextRefreshAsksAgain() {
        configure(OuterAdBean(true, "bannernav", listOf(source("222", 5, "banner")), null))
        AdRealization.checkAndLoad("bannernav")
        // State is 1 right after the request, before any callback has run; idling delivers the
        // no-fill result and moves it to 2.
        assertEquals(1, AdRealization.loadStates["bannernav"])
        idle()
        assertEquals(2, AdRealization.loadStates["bannernav"])
    }

    @Test
    fun aMaxLoadGoesToTheCurrentActivityAndItsNoFillIsMarkedFailed() {
        configure(OuterAdBean(true, "secint", listOf(source("max-unit", 5, "MAX_int")), null))
        // Builds and resumes an activity so there is a current activity when the MAX_int source is
        // loaded.
        Robolectric.buildActivity(Activity::class.java).setup()
        AdRealization.checkAndLoad("secint")
        assertEquals(1, AdRealization.loadStates["secint"])
        idle()
        assertEquals(2, AdRealization.loadStates["secint"])
        // The no-fill result leaves the cache empty while the state moves from 1 to 2, as for the
        // banner.
        assertTrue(AdRealization.adProjCache.isEmpty())
    }

    @Test
    fun whenMobileAdsIsReadyEveryPlacementIsRequestedAndLaterLaunchesOnlyReload() {
        configure(OuterAdBean(true, "bannernav", listOf(source("555", 5, "banner")), null))
        // Reset first, so the assertion below shows that the init listener set the flag.
        MusicGlobalData.pendingAdReload = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No checkAndLoad is called here: initialising MobileAds with AdsInitCompleteListener is
        // what requests bannernav, which reaches state 2 after idling.
        MobileAds.initialize(activity, AdsInitCompleteListener(activity))
        idle()
        assertTrue(MusicGlobalData.pendingAdReload)
        assertEquals(2, AdRealization.loadStates["bannernav"])
    }

    @Test
    fun aStoredConfigThatFailsToParseGivesNoPlacementsInsteadOfThrowing() {
        // A JSON object that carries no outerAds field; cacheOuterAds must leave the cache empty
        // rather than throw.
        ConfigPreferences.appConfig = "{\"skipme\":\"many\"}"
        AdRealization.outerAdCache.clear()
        AdRealization.cacheOuterAds()
        assertTrue(AdRealization.outerAdCache.isEmpty())
    }

    @Test
    fun aSwitchedOffPlacementIsNeitherLoadedNorShown() {
        // The placement's first flag is false, so even with fill switched on, refreshAds loads
        // nothing and findAd returns null.
        configure(OuterAdBean(false, "secint", listOf(source("333", 5, "int")), null))
        StandIn.fillForTests = true
        AdRealization.refreshAds()
        idle()
        assertTrue(AdRealization.adProjCache.isEmpty())
        assertFalse(AdRealization.isAdEnabled("secint"))
        assertNull(AdRealization.findAd("secint", false))
    }

    @Test
    fun aFilledInterstitialIsCachedAndServedOnce() {
        configure(OuterAdBean(true, "firstint", listOf(source("444", 5, "int")), null))
        StandIn.fillForTests = true
        AdRealization.checkAndLoad("firstint")
        idle()
        // findAd with false removes the entry it returns, so the second call for the same
        // placement gets null.
        val served = AdRealization.findAd("firstint", false)!!
        assertTrue(served.ad is InterstitialAd)
        // The bare id 444 comes back with the publisher prefix added in front.
        assertEquals("ca-app-pub-0000000000000000/444", (served.ad as InterstitialAd).adUnitId)
        assertNull(AdRealization.findAd("firstint", false))
    }

    @Test
    fun fullScreenPlacementsTakeTheHeaviestAdAndNavPlacementsNoFullScreenNative() {
        // Neither placement has sources of its own; both only select from entries already put in
        // adProjCache.
        configure(OuterAdBean(true, "secint", emptyList(), null), OuterAdBean(true, "intronav", emptyList(), null))
        AdRealization.adProjCache["a"] = cached("a", 10, "int")
        AdRealization.adProjCache["b"] = cached("b", 30, "fnav")
        AdRealization.adProjCache["c"] = cached("c", 20, "nav")

        // collectAds(2) orders full-screen entries by weight descending, b (30, fnav) before a
        // (10, int), and leaves out c (nav); collectAds(3) returns only c.
        assertEquals(listOf("b", "a"), AdRealization.collectAds(2).keys.toList())
        assertEquals(listOf("c"), AdRealization.collectAds(3).keys.toList())
        assertSame(AdRealization.adProjCache["c"], AdRealization.findAd("intronav", false))
        // secint takes b, the heaviest full-screen entry, and intronav took c; both are removed on
        // serving, so only a remains.
        assertEquals("fnav", AdRealization.findAd("secint", false)!!.adClass)
        assertEquals(setOf("a"), AdRealization.adProjCache.keys)
    }

    @Test
    fun theLastEcpmPicksTheSourceWhoseRangeHoldsIt() {
        // Source 1 has weight 9 and range "0,2"; source 2 has weight 5 and range "2,5".
        val sources = listOf(source("1", 9, "MAX_int", "0,2"), source("2", 5, "MAX_int", "2,5"))
        // With no ecpm recorded for award, the heavier source 1 is picked.
        assertEquals("1", AdRealization.pickAdSource("award", sources).ad_id)
        AdRealization.ecpmByAdId["award"] = 2.5
        // 2.5 lies inside 2 to 5, so source 2 wins despite its lower weight.
        assertEquals("2", AdRealization.pickAdSource("award", sources).ad_id)
        AdRealization.ecpmByAdId["award"] = 7.0
        // 7.0 lies in neither range, so the choice falls back to the heavier source 1.
        assertEquals("1", AdRealization.pickAdSource("award", sources).ad_id)
    }

    @Test
    fun adMobIdsGetThePublisherPrefixAndMaxIdsStayAsTheyAre() {
        // A bare number gets the prefix, a MAX_ class keeps its id as given, and an id that
        // already carries the prefix is left unchanged.
        assertEquals("ca-app-pub-0000000000000000/55", AdRealization.normalizeAdId("55", "int"))
        assertEquals("abc123", AdRealization.normalizeAdId("abc123", "MAX_int"))
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdRealization.normalizeAdId("ca-app-pub-3940256099942544/1033173712", "open"))
    }
}
