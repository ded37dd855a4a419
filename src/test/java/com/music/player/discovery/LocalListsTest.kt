/*
 * Installs TestMediaStore with three tracks by two artists on two albums and runs the scan off the
 * main thread. The test then opens the All songs, All albums and All artists screens and checks
 * their counts. Clicking the first artist row gives an intent that is used to build
 * ArtistInfoActivity, whose name, song titles, song count text and play button are then checked.
 */
package com.music.player.discovery

import android.view.View
import android.content.Intent
import androidx.core.os.bundleOf
import app.ads2.LocalFileSearchManager
import com.drake.brv.BindingAdapter
import com.music.player.local.TestMediaStore
import com.music.player.local.runOffMain
import com.music.player.ui.act.AllAlbumsActivity
import com.music.player.ui.act.AllArtistsActivity
import com.music.player.ui.act.AllSongsActivity
import com.music.player.ui.act.ArtistInfoActivity
import com.music.player.ui.act.PlayingActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's music, scanned: All songs, All albums and All artists list it; an artist row opens the artist's songs, which play. */
@RunWith(RobolectricTestRunner::class)
class LocalListsTest {
    @Before
    fun scanned() {
        DiscoveryScreens.prepare()
        TestMediaStore.install()
        TestMediaStore.addAudio("Blue Train", "Coltrane", "Blue Train", 1, "blue_train.mp3")
        TestMediaStore.addAudio("Moment's Notice", "Coltrane", "Blue Train", 1, "moments_notice.mp3")
        TestMediaStore.addAudio("Airegin", "Rollins", "Saxophone Colossus", 2, "airegin.mp3")
        // The counts are asserted right after setup with no wait, so the scan's results must
        // already be in place when this returns.
        runOffMain { LocalFileSearchManager.getSongAndMvFromSdCard(true, null) }
    }

    // As the Local tab's rows open them: an empty bundle.
    private fun <T : android.app.Activity> open(cls: Class<T>) =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundleOf())).setup().get()

    private fun screen(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
    }

    private fun count(rv: androidx.recyclerview.widget.RecyclerView) = (rv.adapter as BindingAdapter).modelCount

    @Test
    fun allListsShowTheScannedMusicAndAnArtistPlays() {
        assertEquals(3, count(open(AllSongsActivity::class.java).binding.rv))
        // There are two albums: Blue Train holds two of the tracks and Saxophone Colossus holds
        // one.
        assertEquals(2, count(open(AllAlbumsActivity::class.java).binding.rv))

        val artists = open(AllArtistsActivity::class.java)
        val rv = artists.binding.rv
        assertEquals(2, count(rv))
        // Without a layout the list has no bound rows to click.
        screen(artists.binding.root)
        // Row 0 is Coltrane, as the name check on the artist page below confirms.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        val toArtist = shadowOf(artists).nextStartedActivity
        assertEquals(ArtistInfoActivity::class.java.name, toArtist.component!!.className)

        val artist = Robolectric.buildActivity(ArtistInfoActivity::class.java, toArtist).setup().get()
        assertEquals("Coltrane", artist.binding.tvName.text.toString())
        assertEquals(listOf("Blue Train", "Moment's Notice"), artist.songs!!.map { it.title })
        // songs_d is formatted with the count 2, which is Coltrane's two tracks.
        assertEquals(artist.getString(R.string.songs_d, 2), artist.binding.tvSongs.text.toString())
        artist.binding.ivPlay.performClick()
        assertEquals(PlayingActivity::class.java.name, shadowOf(artist).nextStartedActivity.component!!.className)
    }
}
