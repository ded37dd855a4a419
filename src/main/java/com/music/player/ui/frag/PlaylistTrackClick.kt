/*
 * Plays a tapped track. The first tap, once songs exist, starts playback of the whole list. Later
 * taps open PlayingActivity and play the single entity through the repository.
 */
package com.music.player.ui.frag

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playFromList
import app.callbacks.d_2
import app.player.AudioPlayer

class PlaylistTrackClick(
    private val fragment: PlayListTracksFragment
) : (d_2.a_2, Int) -> Unit {

    override fun invoke(holder: d_2.a_2, whichView: Int) {
        val entity = holder.d() as SongEntity

        fragment.apply {
            // After the first tap sets localSongsLoaded, each later tap skips playFromList. Only
            // these later taps open PlayingActivity, and only when activityCallback is non-null.
            if (localSongsLoaded) {
                activityCallback?.let { nonNullContext ->
                    val args = bundleOf()
                    val intent = Intent().setClassName(nonNullContext, "com.music.player.ui.act.PlayingActivity").putExtras(args)
                    nonNullContext.startActivity(intent)
                }
                markPlaying(entity)
                repository.play(entity)
            } else {
                // With null or empty songs the tap does nothing and localSongsLoaded stays false,
                // so the next tap tries again.
                if (!songs.isNullOrEmpty()) {
                    localSongsLoaded = true
                    markPlaying(entity)
                    playFromList(holder.b, songs, entity)
                }
            }
        }
    }
}
