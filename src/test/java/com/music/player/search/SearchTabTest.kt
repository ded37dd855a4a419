/*
 * Checks the Search tab. The test hosts SearchFragment in a plain AppCompatActivity, waits until
 * its linearLayout has children, and reads the TextView children as section titles. It collects
 * the genre titles from the section lists' BindingAdapter models. Finally it clicks btnSearch and
 * expects SearchActivity2 to start.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.BindingAdapter
import com.music.player.databinding.FragmentSearchBinding
import com.music.player.discovery.DiscoveryScreens.lists
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.frag.SearchFragment
import com.torsanix.innertube.pages.MoodAndGenres
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Search tab lists the catalogue's moods and genres, and its search bar opens the search screen. */
@RunWith(RobolectricTestRunner::class)
class SearchTabTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun tabShowsTheGenresAndOpensTheSearchScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = SearchFragment()
        // commitNow attaches the fragment at once, so its binding exists when bd is read on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val b = tab.bd as FragmentSearchBinding

        // The sections appear only after loading, so reading them earlier would find an empty
        // layout.
        waitFor { b.linearLayout.childCount > 0 }
        // Only TextView children count as titles, so the lists between them are left out.
        val titles = (0 until b.linearLayout.childCount).map { b.linearLayout.getChildAt(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Moods & moments", "Genres"), titles)
        @Suppress("UNCHECKED_CAST")
        val genres = lists(b.linearLayout).flatMap { ((it.adapter as BindingAdapter).models as List<MoodAndGenres.Item>).map { g -> g.title } }
        // The stand-in's genres, not the built-in fallback list.
        assertTrue(genres.toString(), "Dance & Electronic" in genres && "Black Lives Matter" !in genres)

        b.btnSearch.performClick()
        // nextStartedActivity returns the intent started by the click, which must name
        // SearchActivity2.
        assertEquals(SearchActivity2::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
