/*
 * Opens the tag page for the tag "latin" and checks its title, its two lists and the more menu.
 * openLatin passes the tag as an Intent extra, and the page shows that same string in its back
 * bar. Both tests wait for the adapters to fill before reading them, because the lists load after
 * setup returns.
 */
package com.music.player.discovery

import android.content.Intent
import android.view.View
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityTagGenreBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.TagGenreActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tag's page (the "tag" extra): the app API's songs and albums of that tag; Play all plays the songs. */
@RunWith(RobolectricTestRunner::class)
class TagPageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    private fun openLatin() = Robolectric.buildActivity(
        TagGenreActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TagGenreActivity::class.java).putExtra("tag", "latin")
    ).setup().get()

    @Test
    fun tagPageListsTheTagsSongsAndAlbums() {
        val page = openLatin()
        val b = page.binding as ActivityTagGenreBinding
        assertEquals("latin", b.navBackBar.binding.textView.text.toString())
        // The two lists load separately, so the wait covers the song list and the album list
        // together.
        waitFor { (b.rvTrack.adapter as BindingAdapter).modelCount > 0 && (b.rvAlbum.adapter as BindingAdapter).modelCount > 0 }
        val songs = (b.rvTrack.adapter as BindingAdapter).models!!.map { it as SongEntity }
        // Compared as sets, so the order the songs arrive in does not matter.
        assertEquals(setOf("Cielo Abierto", "Luna de Papel", "Bailar Despacio", "Corazón de Sal"), songs.map { it.title }.toSet())
        assertTrue(songs.all { it.artist == "Marisol Vey" && it.rightPath.startsWith("http://127.0.0.1") })
        assertEquals(1, (b.rvAlbum.adapter as BindingAdapter).modelCount)

        b.btnPlayAll.performClick()
        assertEquals(PlayingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSharedMoreMenuShowsTheArtistAgainForASongThatHasOne() {
        val page = openLatin()
        val b = page.binding as ActivityTagGenreBinding
        waitFor { (b.rvTrack.adapter as BindingAdapter).modelCount > 1 }
        val songs = (b.rvTrack.adapter as BindingAdapter).models!!.map { it as SongEntity }
        // Clearing artistId on the first song gives one song without an artist next to others that
        // have one.
        songs[0].artistId = 0L
        // Needs the row's view holder to be bound; it fails with a null error if that row is not
        // laid out.
        fun more(position: Int) = b.rvTrack.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivMore)!!.performClick()

        more(0)
        // The menu is the single value of page.moreDialog, reused for every row; after hiding
        // button2 for song 0 it must show it again for song 1.
        assertEquals(View.GONE, page.moreDialog.value.binding.button2.visibility)
        more(1)
        assertEquals(View.VISIBLE, page.moreDialog.value.binding.button2.visibility)
    }
}
