package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.power.MusicGlobalData
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.SongItem

/**
 * Item must be a SongItem, or the cast on the playback line throws ClassCastException.
 */
class SearchAllSongPlayer(
    private val activity: SearchAllActivity,
    private val item: Any,
) {

    fun play() {
        // These flags are set before playback starts and before PlayingActivity is launched.
        MusicGlobalData.adsLoaded = true
        MusicGlobalData.introShown = true
        MusicGlobalData.searchNavShown = true
        activity.player.value.playSong((item as SongItem).toSongEntity())
        activity.startActivity(
            Intent(
                activity,
                PlayingActivity::class.java
            ).putExtras(
                bundleOf()
            )
        )
    }
}
