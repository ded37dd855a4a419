/*
 * Hosts an OrpFunLayout as an activity's whole content and drives it through bindSong(null) twice.
 * The first call runs with ConfigPreferences.privateRadio20 empty; the second runs with it holding
 * the unique id of a song written to the private-radio table. Between the two calls, the test
 * inserts a PrivateRadioSongEntity through the Room DAO and stores the same id, so the second load
 * finds it. Loads finish after the call returns, hence the waitFor polls on row visibility. Each
 * row's click is then checked by the activity it starts.
 */
package com.music.player.onboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.music.player.datum.bean.PrivateRadioSongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.LikeArtistSelectActivity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.widget.OrpFunLayout
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The private-radio card of the discovery tab: with no saved radio it offers to build one (the
 * artist choice opens); with a saved radio it shows its first song and opens the radio screen.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateRadioCardTest {
    /**
     * Minimal host that applies the app theme before super.onCreate and sets a freshly built card
     * as its content, keeping it in card for the test.
     */
    class Host : AppCompatActivity() {
        lateinit var card: OrpFunLayout
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            card = OrpFunLayout(this, null)
            setContentView(card)
        }
    }

    @Test
    fun emptyCardBuildsARadioAndASavedOneOpensIt() {
        StandIn.ensureStarted()
        // An empty id means no saved radio, which is the empty row's case.
        ConfigPreferences.privateRadio20 = ""
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = host.card
        card.onWindowFocusChanged(true)
        card.bindSong(null)
        // The load has ended when the content row is hidden (both rows show before it).
        waitFor { card.binding.layoutEmpty.visibility == View.VISIBLE && card.binding.layoutContent.visibility == View.GONE }
        card.binding.layoutEmpty.performClick()
        assertEquals(LikeArtistSelectActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // The song's uniqueId serves both as the row's privateUniqueId and as the stored config
        // value, which together let the card find the saved radio.
        val song = SongEntity(type = 1, title = "Amber Lights", artist = "Glass Harbor", ytMediaId = "radio-card-1")
        // runBlocking waits for the suspend insert, so the row exists before the card loads again.
        runBlocking {
            MusicDatabase.instance.getPrivateRadioSongDao().insertSong(PrivateRadioSongEntity(songEntity = song, privateUniqueId = song.uniqueId))
        }
        ConfigPreferences.privateRadio20 = song.uniqueId
        card.bindSong(null)
        // Only the content row is awaited; the empty row is then checked to be hidden.
        waitFor { card.binding.layoutContent.visibility == View.VISIBLE }
        assertEquals(View.GONE, card.binding.layoutEmpty.visibility)
        assertEquals("Amber Lights", card.binding.tvTitle.text.toString())
        assertEquals("Glass Harbor", card.binding.tvContent.text.toString())
        card.binding.layoutContent.performClick()
        assertEquals(PrivateRadioActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
