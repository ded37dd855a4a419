/*
 * Checks that search results open the right screens. The test submits the query "a", waits for the
 * results, and lays out the view tree. It then looks up sections by their title row and taps the
 * first album and the first artist, reading each intent the taps start. Last, it clicks the
 * Artists section's all link and builds SearchAllActivity from that same intent to compare its
 * list with the section. The screens are checked one after another because nextStartedActivity
 * hands out the started intents in order.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.discovery.DiscoveryScreens.layout
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.act.SearchAllActivity
import com.music.player.ui.widget.SearchItemTitleLayout
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tapped album or artist in the results opens its page; a section's "all" link opens the full
 * list of that kind, loaded from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchOpenResultTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    /**
     * searchResultLayout holds pairs of views, a SearchItemTitleLayout at each even index and its
     * RecyclerView right after it. A layout that breaks this pattern fails the cast. If no title
     * matches, the test fails with an AssertionError naming the section.
     */
    private fun section(activity: SearchActivity2, title: String): Pair<SearchItemTitleLayout, RecyclerView> {
        val results = activity.binding.searchResultLayout
        for (i in 0 until results.childCount step 2) {
            val t = results.getChildAt(i) as SearchItemTitleLayout
            if (t.binding.tvTitle.text == title) return t to results.getChildAt(i + 1) as RecyclerView
        }
        throw AssertionError("no section $title")
    }

    /**
     * findViewHolderForAdapterPosition returns null for a list that has not been laid out, so
     * callers need the layout step first. The click goes to the row's inner view with id item, not
     * to itemView.
     */
    private fun tap(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item)!!.performClick()

    @Test
    fun albumAndArtistOpenTheirPagesAndAllOpensTheFullList() {
        val activity = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        activity.binding.etInput.setText("a")
        activity.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { activity.contentShown }
        // This runs before any tap, so the result lists have view holders when tap looks them up.
        layout(activity.binding.root)

        val (_, albums) = section(activity, "Albums")
        // The model is read before the tap so that its id can be compared with the extra in the
        // started intent.
        val album = (albums.adapter as BindingAdapter).models[0] as AlbumItem
        tap(albums, 0)
        // Robolectric's nextStartedActivity removes the intent it returns, so the artist check
        // below reads the artist tap's intent and not the album's.
        val albumPage = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumInfoActivity::class.java.name, albumPage.component!!.className)
        assertEquals(album.id, albumPage.getStringExtra("albumId"))

        val (artistTitle, artists) = section(activity, "Artists")
        val artist = (artists.adapter as BindingAdapter).models[0] as ArtistItem
        tap(artists, 0)
        val artistPage = shadowOf(activity).nextStartedActivity
        assertEquals(DiscoveryArtistInfoActivity::class.java.name, artistPage.component!!.className)
        // Artist pages take the id under the extra key artistIdString, while album pages use
        // albumId.
        assertEquals(artist.id, artistPage.getStringExtra("artistIdString"))

        // "All" of a section with at least three rows opens the whole filtered list.
        assertEquals(View.VISIBLE, artistTitle.binding.tvAll.visibility)
        artistTitle.binding.tvAll.performClick()
        val all = shadowOf(activity).nextStartedActivity
        assertEquals(SearchAllActivity::class.java.name, all.component!!.className)
        assertEquals("Artists", all.getStringExtra("title"))
        // Building SearchAllActivity from the captured intent passes it the title extra, so it
        // loads that section's kind.
        val allScreen = Robolectric.buildActivity(SearchAllActivity::class.java, all).setup().get()
        waitFor { allScreen.resultAdapter.models.isNotEmpty() }
        val shown = allScreen.resultAdapter.models.map { (it as ArtistItem).title }
        // The full list must be longer than the section's preview. For example, a section showing
        // 3 artists requires at least 4 on the all screen.
        assertTrue(shown.toString(), shown.size > (artists.adapter as BindingAdapter).models.size)
        // Every row must still match the query "a", ignoring case.
        assertTrue(shown.all { it.contains("a", ignoreCase = true) })
    }
}
