/*
 * Starts the config, home and charts requests without any screen, polls the main looper until
 * MusicGlobalData's section values appear, and then checks the section titles. A second test reads
 * the built-in Top artists summary, which needs no request, and checks it for repeated ids and
 * titles.
 */
package com.music.player.discovery

import android.app.Application
import android.os.Looper
import app.http.HttpManager
import com.blankj.utilcode.util.Utils
import com.music.player.power.MusicGlobalData
import com.tencent.mmkv.MMKV
import com.tunecho.standin.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The discovery tab's data: the home and charts requests fill MusicGlobalData from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRequestTest {
    @Before
    fun setUp() {
        StandIn.ensureStarted()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Unlike DiscoveryScreens.waitFor, this returns quietly on timeout, so a missing value shows
     * up as a failure in the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun homeAndChartsFillTheDiscoveryLists() {
        runBlocking { HttpManager.requestAppConfig() }
        HttpManager.requestYtHome(true)
        HttpManager.requestYtCharts(true)
        // The wait is on homeSections and chartSections, but the checks read trendingLiveData and
        // searchResultsLiveData, so those are expected to be filled by then.
        waitFor { MusicGlobalData.homeSections.value != null && MusicGlobalData.chartSections.value != null }
        assertEquals(
            listOf("Quick picks", "New releases", "Trending", "Recommended playlists"),
            MusicGlobalData.trendingLiveData.value!!.map { it.title }
        )
        assertEquals(listOf("Top songs", "Trending", "Top artists"), MusicGlobalData.searchResultsLiveData.value!!.map { it.title })
        assertTrue(MusicGlobalData.searchResultsLiveData.value!!.all { it.items.isNotEmpty() })
    }

    @Test
    fun theBuiltInTopArtistsListEachArtistOnceUnderItsOwnChannel() {
        val artists = MusicGlobalData.getSearchSummaries().first { it.title == "Top artists" }.items
        // distinct keeps first occurrences in order, so the two lists differ only if some id
        // repeats; the next line does the same for titles.
        assertEquals(artists.map { it.id }.distinct(), artists.map { it.id })
        assertEquals(artists.map { it.title }.distinct(), artists.map { it.title })
    }
}
