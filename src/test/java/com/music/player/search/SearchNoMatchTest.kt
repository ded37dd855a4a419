/*
 * Builds a SearchSortLayout on a SearchActivity2 host, feeds it two songs and opens its
 * quick-search dialog. It finds the dialog, and later the song menu, as the last of shownWindows
 * and reads their views by id. The first test submits a matching query and then a non-matching one
 * through the done action, draining the main looper after each. The second test lays out the
 * dialog's list by hand so that row holders exist, then opens the more menu on each row.
 */
package com.music.player.search

import com.music.player.discovery.DiscoveryScreens
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.SearchActivity2
import com.music.player.ui.widget.SearchSortLayout
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Quick search in a song list: a query that matches shows those songs, one that matches nothing
 * shows the empty-search layout.
 */
@RunWith(RobolectricTestRunner::class)
class SearchNoMatchTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun noMatchShowsTheEmptySearchLayout() {
        val host = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val layout = SearchSortLayout(host, null)
        layout.updateQuickSearchList(listOf(SongEntity(title = "Low Orbit", artist = "DJ Quillon"), SongEntity(title = "Kite String", artist = "Nova Lark")))
        layout.showQuickSearch()
        ShadowLooper.idleMainLooper()
        val dialog = shownWindows().last()
        val input = dialog.child(R.id.etInput) as EditText
        // The songs already found are listed as soon as the dialog opens.
        assertEquals(2, (dialog.child(R.id.rv) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)

        input.setText("nova")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        // After a match the test expects no imageView3 in the dialog, which it takes as the
        // empty-search layout not being shown.
        assertEquals(null, dialog.child(R.id.imageView3))

        input.setText("zzqx")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        val empty = dialog.child(R.id.textView5) as TextView?
        assertTrue(empty != null && empty!!.isShown)
        // Compared with the string resource rather than a literal, so the check follows the
        // resource's wording.
        assertEquals(host.getString(R.string.no_songs_found), empty!!.text.toString())
    }

    @Test
    fun theSharedMvMenuShowsDownloadAgainForASongWithoutAMediaId() {
        val host = Robolectric.buildActivity(SearchActivity2::class.java, Intent()).setup().get()
        val layout = SearchSortLayout(host, null)
        layout.updateQuickSearchList(listOf(SongEntity(title = "Low Orbit", ytMediaId = "sv000000001", isLikeMv = true), SongEntity(title = "Kite String", isLikeMv = true)))
        layout.showQuickSearch()
        ShadowLooper.idleMainLooper()
        val rv = shownWindows().last().child(R.id.rv) as androidx.recyclerview.widget.RecyclerView
        // Measured at exactly 1080 wide and at most 1920 high, then laid out at that size; without
        // a layout pass no rows are bound and findViewHolderForAdapterPosition gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        fun more(position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivMore)!!.performClick()

        more(0)
        val menu = shownWindows().last()
        // The first song has a media id, and its menu hides the download entry.
        assertEquals(View.GONE, menu.child(R.id.downloadLayout)!!.visibility)
        // The menu is not looked up again: the second row's click is expected to update the same
        // shared menu found after the first, now showing download for the song without a media id.
        more(1)
        assertEquals(View.VISIBLE, menu.child(R.id.downloadLayout)!!.visibility)
    }
}
