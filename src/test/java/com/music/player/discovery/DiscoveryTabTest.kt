/*
 * Hosts DiscoveryFragment in an AdBaseActivity after requesting the config and, for the first
 * test, the home and charts data. The first test polls until both section containers have
 * children, lays the tab out, reads the section titles, finds a list of album rows and clicks its
 * first row. The second test only clicks the search button. In both tests the opened screen is
 * checked through the host's next started activity.
 */
package com.music.player.discovery

import app.ads.AdBaseActivity
import app.http.HttpManager
import com.drake.brv.BindingAdapter
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.discovery.DiscoveryScreens.layout
import com.music.player.discovery.DiscoveryScreens.lists
import com.music.player.discovery.DiscoveryScreens.texts
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.frag.DiscoveryFragment
import com.tunecho.music.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Discovery tab shows the home and charts sections from the stand-in; an album row opens its page;
 * the search bar at its top opens the search screen that the served config picks.
 */
@RunWith(RobolectricTestRunner::class)

class DiscoveryTabTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun tabShowsSectionsAndOpensAnAlbum() {
        // The config is awaited here, while home and charts are left running and are covered by
        // the waitFor below.
        runBlocking { HttpManager.requestAppConfig() }
        HttpManager.requestYtHome(true)
        HttpManager.requestYtCharts(true)
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        val tab = DiscoveryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val b = tab.bd as FragmentDiscoveryBinding

        waitFor { b.discoveryList1.childCount > 0 && b.discoveryListCharts.childCount > 0 }
        // Without a layout the RecyclerViews bind no rows, and findViewHolderForAdapterPosition
        // below would return null.
        layout(b.root)
        val home = texts(b.discoveryList1)
        assertTrue(home.toString(), home.containsAll(listOf("Quick picks", "New releases", "Trending")))
        assertTrue(texts(b.discoveryListCharts).contains("Top songs"))

        // Takes the first list whose first model has mediaType 4; the test then expects a click on
        // its first row to open AlbumInfoActivity.
        @Suppress("UNCHECKED_CAST")
        val albums = lists(b.discoveryList1).first { rv ->
            ((rv.adapter as BindingAdapter).models as List<SongEntity>).first().mediaType == 4
        }
        val album = (albums.adapter as BindingAdapter).models!!.first() as SongEntity
        albums.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.item)!!.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(AlbumInfoActivity::class.java.name, opened.component!!.className)
        // The album page receives the row's ytMediaId under "albumId", the same extra
        // AlbumPageTest opens it with.
        assertEquals(album.ytMediaId, opened.getStringExtra("albumId"))
    }

    @Test
    fun theSearchBarOpensTheSearchScreen() {
        // Only the config is requested, because the search screen that opens depends on it and not
        // on home data.
        runBlocking { HttpManager.requestAppConfig() }
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        val tab = DiscoveryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        (tab.bd as FragmentDiscoveryBinding).btnSearch.performClick()
        assertEquals(SearchActivity2::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
