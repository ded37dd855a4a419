package com.music.player.discovery

import android.content.Intent
import android.view.View
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.ChartActivity
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A chart opened by its source: the page names the chart and lists the chart that the app API gives for that source. */
@RunWith(RobolectricTestRunner::class)
class ChartPageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun chartListsTheSourcesSongs() {
        val page = Robolectric.buildActivity(
            ChartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChartActivity::class.java).putExtra("fromSource", "ustop")
        ).setup().get()
        val b = page.binding
        assertEquals("Trending chart", b.tvAlbum.text.toString())
        // The US chart: the stand-in ranks the US artists' songs first.
        waitFor { ((b.rvChart.adapter as? BindingAdapter)?.models?.size ?: 0) > 0 }
        val first = (b.rvChart.adapter as BindingAdapter).models!!.first() as SongEntity
        assertTrue(first.artist in setOf("Nova Lark", "DJ Quillon"))
        assertEquals(View.INVISIBLE, b.retryLayout.visibility)
    }
}
