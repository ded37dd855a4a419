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

        input.setText("nova")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        assertEquals(null, dialog.child(R.id.imageView3))

        input.setText("zzqx")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ShadowLooper.idleMainLooper()
        val empty = dialog.child(R.id.textView5) as TextView?
        assertTrue(empty != null && empty!!.isShown)
        assertEquals(host.getString(R.string.no_songs_found), empty!!.text.toString())
    }
}
