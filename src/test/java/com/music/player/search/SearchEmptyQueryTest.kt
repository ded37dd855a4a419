/*
 * Opens SearchActivity2 with a one-entry search history and records the searched count. It then
 * submits empty text through the editor's done action and drains the main looper. The checks
 * compare against values taken before the submit, so counts left by earlier tests do not matter.
 * The layout checks show the trending view still in place, with no results added.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.SearchActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Submitting an empty query is taken and ignored: nothing is searched, counted or remembered. */
@RunWith(RobolectricTestRunner::class)
class SearchEmptyQueryTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun emptyQuerySearchesNothing() {
        // Seeded before the activity starts, so the history check has a known single entry to
        // compare with.
        ConfigPreferences.searchHistory2.value = arrayListOf("orbit")
        val activity = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val b = activity.binding
        val searched = ConfigPreferences.searchedCount

        b.etInput.setText("")
        b.etInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()

        assertEquals(searched, ConfigPreferences.searchedCount)
        assertEquals(listOf<Any?>("orbit"), ConfigPreferences.searchHistory2.value)
        assertEquals(View.VISIBLE, b.trendingLayout.visibility)
        assertEquals(View.GONE, b.contentLayout.visibility)
        assertEquals(0, b.searchResultLayout.childCount)
        assertFalse(activity.contentShown)
    }
}
