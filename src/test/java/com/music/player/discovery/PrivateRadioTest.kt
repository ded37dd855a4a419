package com.music.player.discovery

import android.app.Application
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.PrivateRadioBuildingActivity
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

/** The private radio built from one liked artist: the artist's songs are stored and the radio opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateRadioTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun radioBuildsFromALikedArtist() {
        PrivateRadioBuildingActivity.artists = listOf(ArtistEntity(id = "UCstandin_novalark00001", title = "Nova Lark"))
        PrivateRadioBuildingActivity.genres = emptyList()
        val building = Robolectric.buildActivity(PrivateRadioBuildingActivity::class.java).setup().get()
        waitFor { shadowOf(building).peekNextStartedActivity() != null }
        assertEquals(PrivateRadioActivity::class.java.name, shadowOf(building).nextStartedActivity.component!!.className)
        val radio = runBlocking { MusicDatabase.instance.getPrivateRadioSongDao().query() }
        assertTrue(radio.isNotEmpty() && radio.all { it.songEntity.artist.contains("Nova Lark") })
    }
}
