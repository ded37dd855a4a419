/*
 * Puts the app's shared player in repeat one on the second catalogue song, then opens the queue
 * screen and reads both its adapter's models and its row views. Row lookups wait until the adapter
 * holds all four songs and the asked-for position is bound, so clicks land on a real row. The test
 * then taps the last row and checks that the playing mark follows the player. Finally it clicks
 * the mode button twice to walk through the modes.
 */
package com.music.player.playback

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.player.AudioPlayer
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.PlayMode
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.CurrentPlaylistActivity
import com.tunecho.music.R
import di.AppComponent
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The queue screen lists the player's queue in order with the playing song marked; tapping a row
 * plays that song, and the mode button steps through repeat one, order and shuffle.
 */
@RunWith(RobolectricTestRunner::class)
class QueueScreenTest {
    @Test
    fun theQueueListsMarksAndPlays() {
        startPlaybackWorld()
        val player: AudioPlayer = ServiceLocator.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).audioPlayer()
        // Starting in repeat one makes the first mode click give Loop and the second Shuffle, as
        // the asserts below expect; another start mode would shift both.
        player.setPlayMode(PlayMode.Single)
        player.playSong(catalogueSongs[1], catalogueSongs)
        idleUntil { player.currentSongState.value == catalogueSongs[1] }

        val activity = Robolectric.buildActivity(CurrentPlaylistActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvPlayList)!!
        fun row(i: Int): View {
            idleUntil { list.adapter!!.itemCount == catalogueSongs.size && list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // The rows' data: the queue in order, the playing song marked.
        fun shown() = (list.adapter as BindingAdapter).models!!.map { it as SongEntity }
        // Called only for its wait: once row 3 is bound, the list is fully populated before the
        // models are read.
        row(3)
        assertEquals(catalogueSongs.map { it.title }, shown().map { it.title })
        // Position 1 is marked because the queue was started on catalogueSongs[1].
        assertEquals(listOf(false, true, false, false), shown().map { it.isPlaying })

        row(3).findViewById<View>(R.id.item)!!.performClick()
        idleUntil { player.currentSongState.value == catalogueSongs[3] }
        idleUntil { shown().map { it.isPlaying } == listOf(false, false, false, true) }

        val mode = activity.findViewById<ImageView>(R.id.ivMode)!!
        mode.performClick()
        // Read without idling the looper, so the mode change must reach playModeState during the
        // click itself.
        assertEquals(PlayMode.Loop, player.playModeState.value)
        mode.performClick()
        assertEquals(PlayMode.Shuffle, player.playModeState.value)
    }
}
