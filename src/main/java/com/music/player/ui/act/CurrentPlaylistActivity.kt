/*
 * Shows the player's songs in a list and keeps it current through two LiveData streams. The
 * current playlist stream only stores its list in songs. The full song stream drives
 * CurrentPlaylistUpdater with the adapter and binding. A coroutine collects the play mode for the
 * binding.
 */
package com.music.player.ui.act

import app.ui.click.MultiActionClickListener
import com.music.player.databinding.ActivityCurrentPlaylistBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.launchOn
import app.player.AudioPlayer
import app.ui.callbacks.CurrentPlaylistUpdater
import app.ui.callbacks.PlayModeCollectorJob
import app.ui.callbacks.PlaylistBaseActivity
import app.ui.callbacks.PlaylistItemSetup

class CurrentPlaylistActivity : PlaylistBaseActivity<ActivityCurrentPlaylistBinding>() {
    /**
     * Read in onBindingReady, so it must be assigned before the binding is ready or the read
     * throws.
     */
    lateinit var audioPlayer: AudioPlayer
    /**
     * Null until currentPlaylistLiveData first emits, then replaced by each emission.
     */
    var songs: List<SongEntity>? = null

    override fun createBinding() = ActivityCurrentPlaylistBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityCurrentPlaylistBinding) {
        s8.b_2.G(binding.rvPlayList, 15)
        val adapter = s8.b_2.N(binding.rvPlayList, PlaylistItemSetup(this))
        val playerInstance = audioPlayer.currentPlaylistLiveData
        playerInstance.observe(this) { list ->
            songs = list
        }
        val allSongs = audioPlayer.songsLiveData
        allSongs.observe(this, CurrentPlaylistUpdater(this, adapter, binding))
        binding.ivMode.setOnClickListener(MultiActionClickListener(this, 1))
        launchOn { PlayModeCollectorJob(this@CurrentPlaylistActivity, binding).collectPlayMode() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
