/*
 * Shows lyrics in a scroll view moved by an AutoScroller, updating through LrcSongObserver from
 * the player's play states while collectPlayState runs in the lifecycle scope, which is cancelled
 * on destroy.
 */
package com.music.player.ui.act

import androidx.lifecycle.lifecycleScope
import com.music.player.databinding.ActivityLrcBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.player.AudioPlayer
import app.ui.callbacks.LrcSongObserver
import app.ui.callbacks.collectPlayState
import screen.LyricBaseActivity
import app.ads2.AutoScroller

class LrcActivity : LyricBaseActivity<ActivityLrcBinding>() {

    val scroller: AutoScroller by lazy {
        AutoScroller(getBinding().scrollView)
    }

    /**
     * Must be assigned before onBindingReady runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioPlayer: AudioPlayer

    var lyricJob: Job? = null

    var currentLyric = ""

    /**
     * Stops the scroller and removes its pending scroll task so no scroll runs after the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        scroller.running = false
        scroller.handler.removeCallbacks(scroller.scrollTask)
    }

    override fun onBindingReady(binding: ActivityLrcBinding) {
        audioPlayer.playStates().observe(this, LrcSongObserver(this, binding))
        lifecycleScope.launch {
            collectPlayState()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun needsStatusBarPadding(): Boolean = false
}
