/*
 * Drives AlbumInfoActivity under Robolectric, after DiscoveryScreens.prepare has started StandIn,
 * and reaches the album either by an "albumId" extra or by a ready AlbumInfo under "album". Each
 * test builds the activity and then polls with waitFor, because the page fills from answers that
 * arrive off the main thread. Clicks and assertions come only after the list or the retry view has
 * settled.
 */
package com.music.player.discovery

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.act.PlayingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An album opened as the Discovery rows open it: its songs load, Play all plays them, Save keeps it. */
@RunWith(RobolectricTestRunner::class)

class AlbumPageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    /**
     * setup() takes the activity through create, start and resume, so the page has already begun
     * loading when waitFor starts polling.
     */
    private fun open(albumId: String) = Robolectric.buildActivity(
        AlbumInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AlbumInfoActivity::class.java).putExtra("albumId", albumId)
    ).setup().get()

    @Test
    fun albumPlaysAllAndSaves() {
        val page = open("MPREb_standin_alb0001")
        val b = page.binding
        // Both checks are needed: the adapter is attached before its models arrive, and the &&
        // keeps the cast away from a null adapter.
        waitFor { b.rvAlbum.adapter != null && (b.rvAlbum.adapter as BindingAdapter).modelCount > 0 }
        assertEquals("Paper Satellites", b.blurPlaylistLayout.getTitle())
        @Suppress("UNCHECKED_CAST")
        val songs = (b.rvAlbum.adapter as BindingAdapter).models as List<SongEntity>
        assertTrue(songs.all { it.artist == "Nova Lark" })

        b.btPlayAll.performClick()
        // Play all is checked only by the class of the next started activity; the queue it hands
        // over is not looked at.
        assertEquals(PlayingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        b.btSave.performClick()
        // The Save button hides once saving finishes, so waiting on it puts the database read
        // after the write.
        waitFor { b.btSave.visibility == View.GONE }
        assertEquals("Paper Satellites", MusicDatabase.HistoryDao.getByName("MPREb_standin_alb0001")!!.name)
    }

    @Test
    fun unknownAlbumShowsRetry() {
        val page = open("MPREb_standin_nothing")
        waitFor { page.binding.retryLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.loadingLayout.visibility)
    }

    @Test
    fun albumWithoutSongsShowsRetry() {
        // As an album list hands over an album whose song list came back empty.
        val empty = AlbumInfo("Nova Lark", 101, "Paper Satellites", "", emptyList())
        // bundleOf accepts the AlbumInfo only as a Parcelable or Serializable value and throws for
        // any other type.
        val page = Robolectric.buildActivity(
            AlbumInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AlbumInfoActivity::class.java).putExtras(bundleOf("album" to empty))
        ).setup().get()
        waitFor { page.binding.retryLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.loadingLayout.visibility)
    }
}
