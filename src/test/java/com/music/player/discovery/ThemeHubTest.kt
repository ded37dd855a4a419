/*
 * Follows the theme path across three screens. At each step a view is clicked, the Intent that
 * Robolectric recorded as started is taken, and the next activity is built from that same Intent,
 * so extras such as position arrive as the app set them. The last step checks that unlocking
 * updates ConfigPreferences and that exactly one theme is marked as used.
 */
package com.music.player.discovery

import android.view.View
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityThemeHubDetailBinding
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.SetUpActivity
import com.music.player.ui.act.ThemeHubActivity
import com.music.player.ui.act.ThemeHubDetailActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player themes: Settings opens the hub, a theme tile opens its page, Unlock makes it the theme in use. */
@RunWith(RobolectricTestRunner::class)
class ThemeHubTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun settingsOpenTheHubAndATileUnlocksItsTheme() {
        val settings = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        settings.binding.theme.performClick()
        val toHub = shadowOf(settings).nextStartedActivity
        assertEquals(ThemeHubActivity::class.java.name, toHub.component!!.className)

        val hub = Robolectric.buildActivity(ThemeHubActivity::class.java, toHub).setup().get()
        val rv = hub.binding.rv
        // The hub fills a phone screen; its grid binds the tiles that fit.
        hub.binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        hub.binding.root.layout(0, 0, 1080, 1920)
        // The hub shows one tile for each playAnimData entry.
        assertEquals(ConfigPreferences.playAnimData.value!!.size, (rv.adapter as BindingAdapter).modelCount)
        // Tile 3 lies inside the 1080x1920 layout, so its view holder is bound and can be clicked.
        rv.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        val toDetail = shadowOf(hub).nextStartedActivity
        assertEquals(ThemeHubDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals(3, toDetail.getIntExtra("position", -1))

        val detail = Robolectric.buildActivity(ThemeHubDetailActivity::class.java, toDetail).setup().get()
        val b = detail.binding as ActivityThemeHubDetailBinding
        // The banner reaches the Intent's position only after setup, hence the wait.
        waitFor { b.bannerViewPager.currentItem == 3 }
        assertEquals(detail.getString(R.string.unlock_now), b.tvButton.text.toString())
        b.tvButton.performClick()
        assertEquals(3, ConfigPreferences.currentThemeIndex)
        assertEquals(detail.getString(R.string.in_use_now), b.tvButton.text.toString())
        // single fails if no theme or more than one theme is marked used, so the earlier choice
        // must have been cleared.
        assertTrue(ConfigPreferences.playAnimData.value!!.single { it.used }.index == 3)
    }
}
