package com.music.player.discovery

import android.content.Intent
import android.view.View
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.playback.PlaybackTestApp
import com.music.player.ui.act.ChartActivity
import com.drake.brv.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A chart opened by its source: the page names the chart and asks the app API for it; a chart it does not get shows Retry. */
@RunWith(RobolectricTestRunner::class)
// The player's song the page marks comes from the app's component; PlaybackTestApp gives it until App is in.
@Config(application = PlaybackTestApp::class)
class ChartPageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun chartNamesItselfAndOffersRetry() {
        val page = Robolectric.buildActivity(
            ChartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChartActivity::class.java).putExtra("fromSource", "ustop")
        ).setup().get()
        val b = page.binding
        assertEquals("Trending chart", b.tvAlbum.text.toString())
        // The stand-in has no leaderboard, so the request fails: the placeholder rows give way to the
        // chart's own (empty) list and Retry shows.
        waitFor { b.retryLayout.visibility == View.VISIBLE }
        assertTrue(b.rvChart.adapter is BindingAdapter)
    }
}
