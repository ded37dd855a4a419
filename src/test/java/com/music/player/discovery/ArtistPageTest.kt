/*
 * Opens DiscoveryArtistInfoActivity with a channel id under "artistIdString" and waits until
 * section views are added to discoveryListLayout. It then checks the artist's name, the section
 * headings and the loaded songs.
 */
package com.music.player.discovery

import android.content.Intent
import com.music.player.discovery.DiscoveryScreens.texts
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An artist opened as an artist row opens it ("artistIdString"): the page lists songs and albums. */
@RunWith(RobolectricTestRunner::class)

class ArtistPageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun artistPageListsSongsAndAlbums() {
        val page = Robolectric.buildActivity(
            DiscoveryArtistInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscoveryArtistInfoActivity::class.java)
                .putExtra("artistIdString", "UCoIOOL7QKuBhQHVKL8y7BEQ")
        ).setup().get()
        val b = page.binding
        // Sections are added only once the answer arrives, so a child count above zero marks the
        // page as filled.
        waitFor { b.discoveryListLayout.childCount > 0 }
        assertEquals("Nova Lark", b.tvName.text.toString())
        // texts collects every TextView under the layout, so headings are found however deeply
        // they are nested.
        val sections = texts(b.discoveryListLayout)
        assertTrue(sections.toString(), sections.containsAll(listOf("Songs", "Albums")))
        assertTrue(page.songs!!.isNotEmpty())
    }
}
