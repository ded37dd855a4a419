/*
 * Runs searches through SearchActivity2 and reads back what is on screen. submit types a query,
 * sends IME_ACTION_DONE, waits for contentShown, and then turns the title and list pairs in
 * searchResultLayout into a map from section title to item titles. The first test submits two
 * queries on one activity to check that the second query's results replace the first's. The second
 * test calls groupSongs directly on an ApiSearch, without any screen.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.music.player.discovery.DiscoveryScreens.texts
import com.music.player.discovery.DiscoveryScreens.waitFor
import app.ui.callbacks.ArtistNameSelector
import com.music.player.datum.bean.api.ApiSearch
import com.music.player.datum.bean.api.SearchInfo
import com.music.player.power.groupSongs
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.widget.SearchItemTitleLayout
import com.torsanix.innertube.models.YTItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A query typed into the search screen and submitted shows the stand-in's matches, by section. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    private fun submit(activity: SearchActivity2, query: String): Map<String, List<String>> {
        val b = activity.binding
        b.etInput.setText(query)
        b.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The results are read only after contentShown turns true, so the sections are on screen.
        waitFor { activity.contentShown }
        // Each section is a title row followed by its list.
        val sections = LinkedHashMap<String, List<String>>()
        for (i in 0 until b.searchResultLayout.childCount step 2) {
            val title = (b.searchResultLayout.getChildAt(i) as SearchItemTitleLayout).binding.tvTitle.text.toString()
            val list = b.searchResultLayout.getChildAt(i + 1) as androidx.recyclerview.widget.RecyclerView
            @Suppress("UNCHECKED_CAST")
            val items = (list.adapter as com.drake.brv.BindingAdapter).models as List<YTItem>
            sections[title] = items.map { it.title }
        }
        return sections
    }

    @Test
    fun twoQueriesShowTheirOwnMatchesGroupedBySection() {
        val activity = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()

        val orbit = submit(activity, "orbit")
        assertEquals(android.view.View.VISIBLE, activity.binding.contentLayout.visibility)
        assertTrue(orbit.keys.toString(), orbit.keys.containsAll(listOf("Songs", "Albums")))
        assertTrue(orbit.toString(), "Low Orbit Tapes" in orbit.getValue("Albums"))

        val nova = submit(activity, "nova lark")
        // Exactly one artist matches "nova lark", so the whole list is compared.
        assertEquals(listOf("Nova Lark"), nova["Artists"])
        // No title from the earlier "orbit" search remains in any section, so old sections are not
        // kept next to new ones.
        assertTrue(nova.values.flatten().none { it == "Low Orbit Tapes" })
        assertTrue(texts(activity.binding.searchResultLayout).contains("Artists"))
    }

    @Test
    fun artistResultsOfOneNameShareOneGroup() {
        fun artist(id: Int) = SearchInfo(
            artistName = "Nova Lark", coverImg = null, songId = null, title = null, artistId = id, artistCoverImg = null,
            albumId = null, albumName = null, mvUrl = null, playMedia = null, lyricPath = null, musicSongs = null,
        )
        // Two artists of one name in an artist search's answer, grouped by name as the search screen groups them.
        val groups = ApiSearch(listOf(artist(101), artist(108)), 1, 10, 2).groupSongs("Lark", false, ArtistNameSelector)
        // The keys are not plain strings, so they are compared through toString.
        assertEquals(listOf("Nova Lark"), groups.keys.map { it.toString() })
        // Both artists fall into the single group, in input order: 101, then 108.
        assertEquals(listOf(101L, 108L), groups.values.single().map { it.artistId })
    }
}
