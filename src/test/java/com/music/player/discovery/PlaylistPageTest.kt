/*
 * Stores an imported playlist with no songs, opens DiscoveryFragment so that the imported-playlist
 * row appears, and clicks that row to get the intent for PlayListInfoActivity. The page is built
 * from that intent and shows its empty state. After Renew is clicked, the test polls until six
 * songs have loaded and then clicks Play all.
 */
package com.music.player.discovery

import android.view.View
import app.ads.AdBaseActivity
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.db.MusicDatabase
import com.music.player.discovery.DiscoveryScreens.layout
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.frag.DiscoveryFragment
import com.tunecho.music.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An imported playlist opened from the Discovery tab's row: Renew fetches its songs from the stand-in, Play all plays them. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun importedPlaylistRenewsAndPlays() {
        runBlocking {
            // The test expects a record with type 4, a ytId and an empty song list to show up as
            // an imported row and to open an empty page.
            MusicDatabase.HistoryDao.insert(CustomPlaylist(name = "Morning Mix", ytId = "PLstandin_morningmix01", songs = arrayListOf(), type = 4))
        }
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        val tab = DiscoveryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val d = tab.bd as FragmentDiscoveryBinding
        waitFor { d.rvImportedPlaylist.visibility == View.VISIBLE }
        // The layout binds the row's view holder so that position 0 can be clicked.
        layout(d.root)
        d.rvImportedPlaylist.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(PlayListInfoActivity::class.java.name, opened.component!!.className)

        val page = Robolectric.buildActivity(PlayListInfoActivity::class.java, opened).setup().get()
        val b = page.binding as ActivityPlayListInfoBinding
        waitFor { b.blurPlaylistLayout.getTitle() == "Morning Mix" }
        // The stored playlist has no songs, so the page opens on its empty layout.
        assertEquals(View.VISIBLE, b.emptyLayout.visibility)

        b.btRenew.performClick()
        // Six is the song count the test expects Renew to fetch for this ytId.
        waitFor { page.songs.size == 6 }
        assertTrue(page.songs.all { it.title.isNotEmpty() })
        b.btPlayAll.performClick()
        assertEquals(PlayingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
