/*
 * Walks the radio flow through four activities, each built from the intent the previous one
 * started: LikeArtistSelectActivity, GenreSelectActivity, PrivateRadioBuildingActivity and
 * PrivateRadioActivity. The test picks the grid's first two artists, then Pop, and waits for the
 * building screen to start the next one. It then reads the stored radio songs from the database.
 */
package com.music.player.discovery

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.db.MusicDatabase
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.GenreSelectActivity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.PrivateRadioBuildingActivity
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
import org.robolectric.annotation.Config

/**
 * The private radio as the Discover tab's card builds it: the grid's first two artists, then Pop in
 * the genre picker; the radio holds those artists' songs and the catalogue's Pop songs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateRadioTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun radioBuildsFromTheGridsArtistsAndAGenre() {
        val picker = Robolectric.buildActivity(LikeArtistSelectActivity::class.java).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.rv)!!
        // measure(0, 0) passes UNSPECIFIED specs, and the 4000-pixel-tall layout then leaves room
        // for the first two rows to bind.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        for (position in 0..1) {
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
            // A click sets check on the matching dataList entry, and the wait makes sure it is set
            // before the next pick.
            waitFor { picker.dataList[position].check }
        }
        picker.findViewById<View>(R.id.btnOk)!!.performClick()
        val genreIntent = shadowOf(picker).nextStartedActivity
        assertEquals(GenreSelectActivity::class.java.name, genreIntent.component!!.className)

        val genres = Robolectric.buildActivity(GenreSelectActivity::class.java, genreIntent).setup().get()
        // This relies on genreViews being in the same order as genreItems, so the index found by
        // title selects Pop's view.
        genres.genreViews[genres.genreItems.indexOfFirst { it.title == "Pop" }].performClick()
        genres.binding.btnOk.performClick()
        val building = Robolectric.buildActivity(PrivateRadioBuildingActivity::class.java, shadowOf(genres).nextStartedActivity).setup().get()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below can
        // still take it.
        waitFor { shadowOf(building).peekNextStartedActivity() != null }
        assertEquals(PrivateRadioActivity::class.java.name, shadowOf(building).nextStartedActivity.component!!.className)

        val radio = runBlocking { MusicDatabase.instance.getPrivateRadioSongDao().query() }.map { it.songEntity }
        // The any check makes sure the second artist contributed songs, and the all check rules
        // out songs by anyone else.
        assertTrue(radio.any { it.artist.contains("The Tin Orchard") })
        assertTrue(radio.all { it.artist.contains("Nova Lark") || it.artist.contains("The Tin Orchard") })
        // The catalogue's eight Pop songs (all Nova Lark's; the artist's own songs give five).
        assertEquals(8, radio.filter { it.artist.contains("Nova Lark") }.map { it.title }.toSet().size)
    }
}
