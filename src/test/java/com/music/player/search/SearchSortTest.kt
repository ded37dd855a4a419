/*
 * Checks the sort dialog of SearchSortLayout. choose opens the dialog with a callback that
 * captures the sorted list and idles the main looper so the dialog's window exists. It then takes
 * the newest window from shownWindows, clicks the choice found by id, idles again, and returns the
 * sorted titles. The manual test clicks ivManual, expects ManualActivity to be started for a
 * result, delivers RESULT_OK, and counts the callback calls.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ManualActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.widget.SearchSortLayout
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The sort button of a song list opens the sort choices; each choice reorders the songs (manual: on the sort screen). */
@RunWith(RobolectricTestRunner::class)
class SearchSortTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    private fun song(title: String, time: Long) = SongEntity(title = title, time = time)

    private fun choose(layout: SearchSortLayout, host: SearchActivity2, songs: List<SongEntity>, choice: Int): List<String> {
        // This stays null unless the callback runs, and the !! below then fails the test.
        var sorted: List<SongEntity>? = null
        layout.showSortDialog(host, songs) { sorted = it }
        ShadowLooper.idleMainLooper()
        // shownWindows lists windows newest last, so the last one is the sort dialog just opened.
        val dialog = shownWindows().last()
        (dialog.child(choice) as TextView).performClick()
        ShadowLooper.idleMainLooper()
        return sorted!!.map { it.title }
    }

    @Test
    fun newestAndOldestFirstReorderTheSongs() {
        val host = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val layout = SearchSortLayout(host, null)
        // The input is deliberately out of time order (2000, 1000, 3000), so both sorts must
        // actually move songs.
        val songs = listOf(song("Middle", 2_000), song("Oldest", 1_000), song("Newest", 3_000))

        // ivFirst orders the songs by time, descending: 3000 Newest, 2000 Middle, 1000 Oldest.
        assertEquals(listOf("Newest", "Middle", "Oldest"), choose(layout, host, songs, R.id.ivFirst))
        assertEquals(listOf("Oldest", "Middle", "Newest"), choose(layout, host, songs, R.id.ivLast))
        // The stored order follows the new positions.
        assertEquals(listOf(1, 0, 2), songs.map { it.sortId })
    }

    @Test
    fun manualSortTakesTheSortScreensOrder() {
        val host = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val layout = SearchSortLayout(host, null)
        var handedOver = 0
        // handedOver counts the callback calls, so a second call would fail the check below.
        layout.showSortDialog(host, listOf(song("First", 1_000), song("Second", 2_000))) { handedOver++ }
        ShadowLooper.idleMainLooper()
        (shownWindows().last().child(R.id.ivManual) as View).performClick()
        ShadowLooper.idleMainLooper()

        // ManualActivity must be started for a result, because the order comes back through
        // receiveResult.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ManualActivity::class.java.name, started.intent.component!!.className)
        // An empty RESULT_OK intent is enough for the callback to run once.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, handedOver)
    }
}
