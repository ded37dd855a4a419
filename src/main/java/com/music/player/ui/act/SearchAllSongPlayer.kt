/*
 * Plays a single search-result song and opens the player screen. It sets three MusicGlobalData
 * flags, starts playback of the item converted to a SongEntity, and then launches PlayingActivity
 * with empty extras. The item is typed Any but must be a SongItem, or the cast throws.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.core.os.bundleOf
import app.ads.AdBaseActivity
import com.music.player.power.MusicGlobalData
import com.music.player.power.playSong
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.SongItem

class SearchAllSongPlayer(
    private val activity: AdBaseActivity,
    private val item: Any,
) {

    fun play() {
        MusicGlobalData.adsLoaded = true
        MusicGlobalData.introShown = true
        MusicGlobalData.openFromSearch = true
        playSong((item as SongItem).toSongEntity(), false, activity)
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
