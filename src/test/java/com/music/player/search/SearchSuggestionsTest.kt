/*
 * Checks search history suggestions. The test clears searchHistory2, submits "orbit" and then
 * "nova lark" on one screen, and checks the chip list in rvTrending. It then opens a fresh
 * SearchActivity2, which shows the saved chips. Tapping a chip must fill the input and run that
 * search.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.drake.brv.BindingAdapter
import com.music.player.power.ConfigPreferences
import com.music.player.discovery.DiscoveryScreens.layout
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.SearchActivity2
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The search screen suggests the queries searched before; tapping one fills the input and
 * searches it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun earlierQueriesAreSuggestedAndATapSearchesThem() {
        // Starting from an empty history keeps queries from other tests out of the chip list.
        ConfigPreferences.searchHistory2.value = ArrayList()
        val activity = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val b = activity.binding
        b.etInput.setText("orbit")
        b.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { activity.contentShown }
        b.etInput.setText("nova lark")
        b.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { activity.contentShown }

        val chips = b.rvTrending.adapter as BindingAdapter
        // The newest query comes first.
        assertEquals(listOf("nova lark", "orbit"), chips.models)

        // The suggestion chips show again (a new screen) and the tap searches the chip's query.
        val again = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val ab = again.binding
        assertEquals(View.VISIBLE, ab.trendingLayout.visibility)
        // The chips must be laid out before findViewHolderForAdapterPosition can return the row.
        layout(ab.root)
        // Position 1 holds "orbit", given the newest-first order checked above.
        ab.rvTrending.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        assertEquals("orbit", ab.etInput.text.toString())
        waitFor { again.contentShown }
        assertEquals(View.VISIBLE, ab.contentLayout.visibility)
    }
}
