/*
 * Hosts DiscoveryFragment in an AdBaseActivity after starting the config, home, charts and music
 * channel requests, then scrolls its ScrollView to the bottom three times. The first two scrolls
 * are each expected to append one child to dynamicDataList and the third none. The texts of the
 * appended views are read only after a fresh layout.
 */
package com.music.player.discovery

import android.os.Looper
import android.view.View
import app.ads.AdBaseActivity
import app.http.HttpManager
import app.http.pallBottomYoutube
import app.track.AppScopes
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.discovery.DiscoveryScreens.texts
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.power.MusicGlobalData
import com.music.player.ui.frag.DiscoveryFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Load-more of the Discovery tab: each time the list is scrolled to its bottom, the next two channel sections are appended. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryLoadMoreTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    /**
     * An exact 1080 by 1920 size gives the ScrollView a real viewport, so scrolling to the content
     * height reaches the bottom.
     */
    private fun layoutScreen(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
    }

    private fun scrollToBottom(b: FragmentDiscoveryBinding) {
        // Past the fade-in time of the previous section, as a user's next fling is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layoutScreen(b.root)
        b.scrollView.scrollTo(0, b.scrollView.getChildAt(0).height)
        // Idling runs whatever the scroll posted, so the child count checked next already includes
        // any appended view.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scrollingToTheBottomAppendsTheChannelSections() {
        // The config request is awaited, but the home and charts requests and pallBottomYoutube
        // are not joined, so the waitFor below has to cover them.
        runBlocking { HttpManager.requestAppConfig() }
        HttpManager.requestYtHome(true)
        HttpManager.requestYtCharts(true)
        // The music channel's request, as App.requestAds starts it.
        AppScopes.ioScope.launch { pallBottomYoutube() }
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        val tab = DiscoveryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val b = tab.bd as FragmentDiscoveryBinding
        waitFor { b.discoveryList1.childCount > 0 && MusicGlobalData.playlistsLiveData.value != null }
        assertEquals(0, b.dynamicDataList.childCount)

        scrollToBottom(b)
        assertEquals(1, b.dynamicDataList.childCount)
        // The new child has not been measured yet; laying the screen out again lets its rows bind
        // before texts reads them.
        layoutScreen(b.root)
        val first = texts(b.dynamicDataList)
        assertTrue(first.toString(), first.containsAll(listOf("Popular music videos", "Latin music videos")))

        scrollToBottom(b)
        assertEquals(2, b.dynamicDataList.childCount)
        layoutScreen(b.root)
        assertTrue(texts(b.dynamicDataList.getChildAt(1)).contains("Chill music videos"))

        // Nothing is left to append.
        scrollToBottom(b)
        assertEquals(2, b.dynamicDataList.childCount)
    }
}
