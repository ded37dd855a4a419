package com.music.player.discovery

import android.content.Intent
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

    private fun intent(cls: Class<*>, browseId: String) = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra("artistIdString", "UCoIOOL7QKuBhQHVKL8y7BEQ").putExtra("artistName", "Nova Lark")
        .putExtra("ytBrowseId", browseId).putExtra("ytParams", "")

    @Test
    fun artistSongsListTheArtistsSongs() {
        val page = Robolectric.buildActivity(ArtistSongsActivity::class.java, intent(ArtistSongsActivity::class.java, "MPLAUCoIOOL7QKuBhQHVKL8y7BEQ"))
            .setup().get()
        waitFor { page.songs != null }
        val songs = (page.binding.rv.adapter as BindingAdapter).models!!.map { it as SongEntity }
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
        assertTrue(albums.toString(), albums.any { it.toString().contains("Paper Satellites") })
    }
}
