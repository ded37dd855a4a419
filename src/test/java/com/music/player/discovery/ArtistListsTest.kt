/*
 * Opens ArtistSongsActivity and ArtistAlbumsActivity under Robolectric with extras for the artist
 * id, name, browse id and params. Each test polls until the list models arrive and then checks
 * that they belong to the artist. One test instead opens the songs page with only an integer
 * "artistId", the other request path, and expects an empty list with loading hidden. The last test
 * drives the page loaders directly with a continuation built by fromFirst and counts the models
 * after two loads.
 */
package com.music.player.discovery

import android.content.Intent
import app.ui.callbacks.ArtistAlbumsPageLoader
import app.ui.callbacks.ArtistSongsLoadMore
import com.torsanix.innertube.pages.ArtistItemsPage
import kotlinx.coroutines.runBlocking
import java.util.Base64
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.ArtistAlbumsActivity
import com.music.player.ui.act.ArtistSongsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An artist's full song and album lists, opened with the extras these pages read: each lists only that artist's items. */
@RunWith(RobolectricTestRunner::class)
class ArtistListsTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    /**
     * Both pages share these extras; only ytBrowseId differs between them, and ytParams is sent
     * empty.
     */
    private fun intent(cls: Class<*>, browseId: String) = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra("artistIdString", "UCoIOOL7QKuBhQHVKL8y7BEQ").putExtra("artistName", "Nova Lark")
        .putExtra("ytBrowseId", browseId).putExtra("ytParams", "")

    @Test
    fun artistSongsListTheArtistsSongs() {
        val page = Robolectric.buildActivity(ArtistSongsActivity::class.java, intent(ArtistSongsActivity::class.java, "MPLAUCoIOOL7QKuBhQHVKL8y7BEQ"))
            .setup().get()
        waitFor { page.songs != null }
        val songs = (page.binding.rv.adapter as BindingAdapter).models!!.map { it as SongEntity }
        // It uses contains rather than equality because an artist field can name more than one
        // artist, and isNotEmpty stops all from passing on an empty list.
        assertTrue(songs.isNotEmpty() && songs.all { it.artist.contains("Nova Lark") })
        assertEquals(android.view.View.GONE, page.binding.loadingLayout.visibility)
    }

    @Test
    fun artistAlbumsListTheArtistsAlbums() {
        val page = Robolectric.buildActivity(ArtistAlbumsActivity::class.java, intent(ArtistAlbumsActivity::class.java, "MPADUCoIOOL7QKuBhQHVKL8y7BEQ"))
            .setup().get()
        val rv = page.binding.rv
        waitFor { ((rv.adapter as? BindingAdapter)?.models?.size ?: 0) > 0 }
        val albums = (rv.adapter as BindingAdapter).models!!
        // The match is on each model's toString, so it relies on that text including the album
        // title; the whole list is the failure message.
        assertTrue(albums.toString(), albums.any { it.toString().contains("Paper Satellites") })
    }

    @Test
    fun artistSongsFromTheAppApiHideTheLoadingViewWhenTheRequestFails() {
        val page = Robolectric.buildActivity(ArtistSongsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ArtistSongsActivity::class.java).putExtra("artistId", 999)).setup().get()
        // songs becomes non-null even when the request fails, so this wait also ends on failure,
        // and the size check then expects 0.
        waitFor { page.songs != null }
        assertEquals(0, page.songs!!.size)
        assertEquals(android.view.View.GONE, page.binding.loadingLayout.visibility)
    }

    /** The stand-in's continuation for an artist's list from its first item on. */
    private fun fromFirst(list: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString("$list\nUCoIOOL7QKuBhQHVKL8y7BEQ\n0".toByteArray())

    @Test
    fun eachLoadMoreGoesOnFromThePageLoadedLast() {
        val albums = Robolectric.buildActivity(ArtistAlbumsActivity::class.java, intent(ArtistAlbumsActivity::class.java, "MPADUCoIOOL7QKuBhQHVKL8y7BEQ"))
            .setup().get()
        waitFor { ((albums.binding.rv.adapter as? BindingAdapter)?.models?.size ?: 0) > 0 }
        val shownAlbums = (albums.binding.rv.adapter as BindingAdapter).models!!.size
        // The loader gets a page with no items and only this continuation, so its first loadMore
        // starts from the list's first item.
        val albumPages = ArtistAlbumsPageLoader(ArtistItemsPage(null, emptyList(), fromFirst("artistAlbums")), albums, albums.binding.page)
        runBlocking { albumPages.loadMore(); albumPages.loadMore() }
        // After two loads the count must be twice what was first shown, so the two calls together
        // add as many models as the first page held: with 10 shown, 20 are expected.
        assertEquals(2 * shownAlbums, (albums.binding.rv.adapter as BindingAdapter).models!!.size)

        val songs = Robolectric.buildActivity(ArtistSongsActivity::class.java, intent(ArtistSongsActivity::class.java, "MPLAUCoIOOL7QKuBhQHVKL8y7BEQ"))
            .setup().get()
        waitFor { songs.songs != null }
        val shownSongs = songs.songs!!.size
        val songPages = ArtistSongsLoadMore(ArtistItemsPage(null, emptyList(), fromFirst("artistSongs")), songs, songs.binding.page)
        runBlocking { songPages(this); songPages(this) }
        assertEquals(2 * shownSongs, songs.songs!!.size)
    }
}
