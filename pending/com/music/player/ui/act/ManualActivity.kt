package com.music.player.ui.act

import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityManualBinding
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R
import ext.createBindingAdapter
import ext.setLinearLayout
import app.ui.callbacks.SongDragSetup

class ManualActivity : ViewBindingActivity<ActivityManualBinding>() {

    companion object {
        /**
         * Shared across instances; the list and songs set here stay in use until they are
         * replaced.
         */
        var pendingSongs: MutableList<SongEntity> = mutableListOf()
    }

    override fun onBindingReady(binding: ActivityManualBinding) {
        // With no pending songs, neither the list nor the save action is set up.
        if (pendingSongs.isNotEmpty()) {
            // This is the same list, not a copy, so the drag setting below changes the shared
            // songs.
            val list = pendingSongs
            for (song in list) {
                song.itemOrientationDrag = 3
            }

            val adapter = binding.rv.run {
                setLinearLayout()
                createBindingAdapter(SongDragSetup)
            }
            adapter.submitList(list)

            binding.ivSave.setOnClickListener {
                val playlist = createAppPlaylist(128, pendingSongs[0].thumbnail)
                playlist.update {
                    // The playlist size is padded to two digits, so 7 gives "07".
                    name = getString(R.string.book, String.format("%02d", size))
                    // Each song's list index becomes its stored order, which keeps the order shown
                    // on screen.
                    pendingSongs.forEachIndexed { index, it ->
                        val entity = PlaylistSongMap(itemId, it.mediaId, index.toLong())
                        songList.add(entity)
                    }
                }
                val databaseRepository = DatabaseRepository.getInstance()
                databaseRepository.createArtistPlaylist(playlist)

                cutToPlaylist()
            }
        }
    }

    override fun createBinding(): ActivityManualBinding {
        return ActivityManualBinding.inflate(layoutInflater)
    }
}
