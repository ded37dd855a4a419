/*
 * Robolectric tests of MainActivity's three bottom tabs. MusicGlobalData.isDebugMode decides which
 * set of tabs is shown. False gives Discover, Playlists and Search. True, which the @After hook
 * restores, gives Local, Playlists and Equalizer in the same three tab views with other labels and
 * icons. After each tab click and a looper idle, shown() confirms exactly one tab fragment is
 * visible and the tab's label carries the selected colour.
 */
package com.music.player.main

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.ActivityMainBinding
import com.music.player.power.MusicGlobalData
import com.music.player.ui.frag.DiscoveryFragment
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.frag.SearchFragment
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen shows its three tabs; a click on a tab shows that tab's fragment and marks the tab. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Before
    fun prepare() {
        StandIn.ensureStarted()
    }

    /** Puts back a new install's value (organic: this machine has no Play Store referrer). */
    @After
    fun organicAgain() {
        // The flag is process-wide and outlives a test, and the organic test sets nothing itself.
        // It depends on this reset, whatever order the tests run in.
        MusicGlobalData.isDebugMode = true
    }

    @Test
    fun eachTabShowsItsFragment() {
        // A non-organic user gets the Discover / Playlists / Search tabs.
        MusicGlobalData.isDebugMode = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = activity.binding as ActivityMainBinding
        // Lets the fragment work posted during setup run before the tabs and the shown fragment
        // are read.
        idle()
        assertEquals(listOf("Discover", "Playlists", "Search"),
            listOf(b.tvTabDiscovery, b.tvTabPlaylist, b.tvTabSearch).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.mainControllerLayout.visibility)
        assertEquals(DiscoveryFragment::class.java, shown(activity))

        // common_color is the colour a selected tab's label takes. Each click below is followed by
        // an idle so the fragment swap has happened before the check.
        val selected = activity.getColor(R.color.common_color)
        b.tabPlaylist.performClick(); idle()
        assertEquals(PlayListFragment::class.java, shown(activity))
        assertEquals(selected, b.tvTabPlaylist.currentTextColor)

        b.tabSearch.performClick(); idle()
        assertEquals(SearchFragment::class.java, shown(activity))
        assertEquals(selected, b.tvTabSearch.currentTextColor)

        b.tabDiscovery.performClick(); idle()
        assertEquals(DiscoveryFragment::class.java, shown(activity))
        assertEquals(selected, b.tvTabDiscovery.currentTextColor)
    }

    @Test
    fun anOrganicUserHasLocalAndEqualizerTabs() {
        // No flag is set here, so this test relies on the value @After puts back.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = activity.binding as ActivityMainBinding
        idle()
        assertEquals(listOf("Local", "Playlists", "Equalizer"),
            listOf(b.tvTabDiscovery, b.tvTabPlaylist, b.tvTabSearch).map { it.text.toString() })
        // Icons are compared by the resource id each tab's first child ImageView was loaded from.
        // The same tab views as the labels are checked, position by position.
        assertEquals(listOf(R.mipmap.ic_local, R.mipmap.playlists_listloop, R.mipmap.ic_equalizer),
            listOf(b.tabDiscovery, b.tabPlaylist, b.tabSearch).map { shadowOf((it.getChildAt(0) as ImageView).drawable).createdFromResId })
        assertEquals(LocalFragment::class.java, shown(activity))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The one tab fragment that is added and not hidden. */
    private fun shown(activity: MainActivity): Class<out Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()
            .single { it.isAdded && !it.isHidden }.javaClass
}
