package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.content.Intent
import android.widget.TextView
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.widget.SearchSortLayout
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sort button of a song list opens the sort choices; each choice reorders the songs. */
@RunWith(RobolectricTestRunner::class)
class SearchSortTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    private fun song(title: String, time: Long) = SongEntity(title = title, time = time)

    private fun choose(layout: SearchSortLayout, host: SearchActivity2, songs: List<SongEntity>, choice: Int): List<String> {
        var sorted: List<SongEntity>? = null
        layout.showSortDialog(host, songs) { sorted = it }
        ShadowLooper.idleMainLooper()
        val dialog = shownWindows().last()
        (dialog.child(choice) as TextView).performClick()
        ShadowLooper.idleMainLooper()
        return sorted!!.map { it.title }
    }

    @Test
    fun newestAndOldestFirstReorderTheSongs() {
        val host = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val layout = SearchSortLayout(host, null)
        val songs = listOf(song("Middle", 2_000), song("Oldest", 1_000), song("Newest", 3_000))

        assertEquals(listOf("Newest", "Middle", "Oldest"), choose(layout, host, songs, R.id.ivFirst))
        assertEquals(listOf("Oldest", "Middle", "Newest"), choose(layout, host, songs, R.id.ivLast))
        // The stored order follows the new positions.
        assertEquals(listOf(1, 0, 2), songs.map { it.sortId })
    }
}
