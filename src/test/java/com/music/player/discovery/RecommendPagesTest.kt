/*
 * Drives three recommendation screens under Robolectric and checks what their lists hold and where
 * Play all leads. Before every test, the shared DiscoveryScreens setup runs, then a blocking
 * app-config request, so each screen opens with the config already loaded. models turns any
 * adapter that is not a BindingAdapter into an empty list, and waitFor holds each check until the
 * asynchronous loading is done.
 */
package com.music.player.discovery

import android.content.Intent
import app.http.HttpManager
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.DailyRecommendAlbumsActivity
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.RecommendSongsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily and the notification recommendation pages: each lists what the stand-in recommends; Play all plays it. */
@RunWith(RobolectricTestRunner::class)
class RecommendPagesTest {
    @Before
    fun prepare() {
        DiscoveryScreens.prepare()
        // runBlocking holds the test until the config request returns, so it has finished before
        // any page is built.
        runBlocking { HttpManager.requestAppConfig() }
    }

    /**
     * The cast is a safe one: a missing adapter, another adapter type or null models all give an
     * empty list, so waitFor can poll before the list exists.
     */
    @Suppress("UNCHECKED_CAST")
    private fun models(adapter: Any?) = (adapter as? BindingAdapter)?.models.orEmpty()

    // The notification's intent, as NotifyUtils builds it.
    private fun fromNotification(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra("notificationId", 7).putExtra("notification_type", 1)
        .putExtra("notification_style", 1).putExtra("firstLine", "For you")

    @Test
    fun dailyTracksListTheBannerSongsAndPlayAll() {
        val page = Robolectric.buildActivity(DailyRecommendTracksActivity::class.java).setup().get()
        val b = page.binding
        // Waits until the list's adapter is the very object held in page.itemTouchHelper and it
        // has models; only then are the songs read.
        waitFor { b.rvRecommendTracks.adapter === page.itemTouchHelper && models(b.rvRecommendTracks.adapter).isNotEmpty() }
        val songs = models(b.rvRecommendTracks.adapter).map { it as SongEntity }
        assertEquals(10, songs.size)
        assertTrue(songs.all { it.title.isNotEmpty() && it.rightPath.startsWith("http://127.0.0.1") })

        b.btnPlayAll.performClick()
        assertEquals(PlayingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Play all opens the player and also marks the first listed song as playing.
        assertTrue(songs.first().isPlaying)
    }

    @Test
    fun dailyAlbumsListTheBannerAlbums() {
        val page = Robolectric.buildActivity(DailyRecommendAlbumsActivity::class.java).setup().get()
        val rv = page.binding.rvAlbum
        waitFor { rv.adapter is BindingAdapter && models(rv.adapter).isNotEmpty() }
        assertEquals(5, models(rv.adapter).size)
    }

    @Test
    fun notificationSongsShowQuickPicksAndPlay() {
        HttpManager.requestYtHome(true)
        HttpManager.requestYtCharts(true)
        waitFor { ConfigPreferences.getYouData(2).isNotEmpty() && ConfigPreferences.getYouData(1).isNotEmpty() }
        // An order-keeping difference: list 2 without any entry also in list 1; for example [a, b,
        // c] minus {b} gives [a, c].
        val expected = ConfigPreferences.getYouData(2) - ConfigPreferences.getYouData(1).toSet()
        val page = Robolectric.buildActivity(RecommendSongsActivity::class.java, fromNotification(RecommendSongsActivity::class.java))
            .setup().get()
        val b = page.binding as com.music.player.databinding.ActivityRecommendSongsBinding
        // There is no wait here, so the list must already be filled when setup returns.
        assertEquals(expected.map { it.ytMediaId }, models(b.rv.adapter).map { (it as SongEntity).ytMediaId })
        // Checked after the equality, because two empty lists would pass it without showing
        // anything.
        assertTrue(expected.isNotEmpty())

        b.buttonPlay.performClick()
        assertEquals(PlayingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
