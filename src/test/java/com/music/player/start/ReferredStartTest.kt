package com.music.player.start

import android.os.Looper
import android.view.View
import com.music.player.abstractclass.BaseFragment
import com.music.player.databinding.ActivityMainBinding
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.discovery.DiscoveryScreens
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.NewReferralActivity
import com.music.player.ui.frag.DiscoveryFragment
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A paid-search install (its referrer handed out by the install referrer stand-in) started from the
 * launcher, through the referral guide: the main screen has the Discover / Playlists / Search tabs, the click id marks the MV
 * entry shown, and the requests the start makes fill Discover with the stand-in's sections, whose
 * load-more appends the music channel's.
 */
@RunWith(RobolectricTestRunner::class)
class ReferredStartTest {
    @Test
    fun aPaidSearchInstallGetsTheOnlineMainScreen() {
        val guide = AppStart.referredGuide() as NewReferralActivity
        guide.findViewById<View>(R.id.button)!!.performClick()
        val main = AppStart.follow(guide, 5) as MainActivity
        val b = main.binding as ActivityMainBinding
        assertEquals(listOf("Discover", "Playlists", "Search"),
            listOf(b.tvTabDiscovery, b.tvTabPlaylist, b.tvTabSearch).map { it.text.toString() })
        assertTrue(MusicGlobalData.mvShown)

        val tab = main.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>()
            .single { it.isAdded && !it.isHidden } as DiscoveryFragment
        val d = tab.bd as FragmentDiscoveryBinding
        DiscoveryScreens.waitFor { d.discoveryList1.childCount > 0 && MusicGlobalData.playlistsLiveData.value != null }
        DiscoveryScreens.layout(d.root)
        assertTrue(DiscoveryScreens.texts(d.root).toString(), DiscoveryScreens.texts(d.root).contains("Paper Satellites"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A phone screen's height, shorter than the sections, so that the list scrolls to its end.
        d.root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        d.root.layout(0, 0, 1080, 1920)
        d.scrollView.scrollTo(0, d.scrollView.getChildAt(0).height)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, d.dynamicDataList.childCount)
    }
}
