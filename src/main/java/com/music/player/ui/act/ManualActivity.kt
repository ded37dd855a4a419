/*
 * Shows the songs in the shared pendingSongs list as a draggable linear list whose save button is
 * handled by ClickDispatcher. Callers fill pendingSongs before starting the screen; the list is
 * used as is, not copied.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import com.music.player.databinding.ActivityManualBinding
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R
import recycler.createBindingAdapter
import recycler.setLinearLayout
import app.ui.callbacks.SongDragSetup
import app.ui.click.ClickDispatcher

class ManualActivity : ViewBindingActivity<ActivityManualBinding>() {

    companion object {
        /**
         * Shared by every instance; when it is empty the screen sets up no adapter and no save
         * listener.
         */
        var pendingSongs: MutableList<SongEntity> = mutableListOf()
    }

    override fun onBindingReady(binding: ActivityManualBinding) {
        if (pendingSongs.isNotEmpty()) {
            val list = pendingSongs
            for (song in list) {
                // This changes the same song objects held in pendingSongs, so every holder of them
                // sees the new flag.
                song.itemOrientationDrag = 3
            }

            val adapter = binding.rv.run {
                setLinearLayout()
                createBindingAdapter(SongDragSetup)
            }
            adapter.submitList(list)

            binding.ivSave.setOnClickListener(ClickDispatcher(this, 5))
        }
    }

    override fun createBinding(): ActivityManualBinding {
        return ActivityManualBinding.inflate(layoutInflater)
    }
}
