/*
 * Shows daily recommended tracks, loaded on Dispatchers.IO behind skeleton rows, and marks which
 * one is playing. The player is fetched through the AppComponent entry point the first time
 * playerLazy is read. Its currentSongState passes each non-null song to DailyRecommendSongHandler.
 * The play-all button routes through ClickRouter with action 2.
 */
package com.music.player.ui.act

import app.ads.ViewBindingActivity
import app.recyclerview.placeholder.PlaceholderWrapper
import app.ui.callbacks.DailyRecommendSongHandler
import app.ui.click.ClickRouter
import com.music.player.databinding.ActivityDailyRecommendTracksBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.adapterConfig
import com.music.player.power.launchOn
import com.music.player.ui.widget.MoreDialog
import com.tunecho.music.R
import di.AppComponent
import app.ui.callbacks.DailyRecommendLoader
import app.ui.callbacks.DailyRecommendSetup
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers

class DailyRecommendTracksActivity : ViewBindingActivity<ActivityDailyRecommendTracksBinding>() {
    /**
     * Resolved on first read, which happens in onBindingReady when currentSongState is observed.
     */
    val playerLazy = lazy {
        EntryPointAccessors.fromApplication(androidx.activity.ContextHolder.appContext(), AppComponent::class.java).audioPlayer()
    }
    var songs: List<SongEntity>? = null
    /**
     * Built only on first read; it calls getString, so it must not be read before the activity has
     * its resources.
     */
    val moreDialogLazy = lazy {
        MoreDialog(
            this,
            getString(R.string.add_to),
            R.mipmap.add,
            getString(R.string.artist),
            R.mipmap.artist,
            getString(R.string.download),
            R.mipmap.download,
        )
    }
    var firstLoad = false

    var itemTouchHelper: i7.d_2? = null

    // marks only the given song as playing
    fun setPlayingSong(jumpSong: SongEntity) {
        // Does nothing while songs is null. Otherwise every song has its flag reset and
        // notifyChange called. For example, songs A, B, C with jumpSong B leave only B playing.
        songs?.forEach {
            it.isPlaying = jumpSong == it
            it.notifyChange()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) showAd(this, "", "intronav", binding.advBox)
    }


    override fun createBinding() = ActivityDailyRecommendTracksBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityDailyRecommendTracksBinding) {
        s8.b_2.G(binding.rvRecommendTracks, 15)
        itemTouchHelper =
            s8.b_2.N(binding.rvRecommendTracks, DailyRecommendSetup(this))
        // placeholder items shown while the tracks load
        val placeholderWrapper =
            PlaceholderWrapper(binding.rvRecommendTracks, R.layout.item_skeleton_play_list, adapterConfig)
        binding.rvRecommendTracks.adapter = placeholderWrapper.placeholderAdapter
        // The safe call skips null emissions, so the handler only ever receives a song.
        playerLazy.value.currentSongState.observe(this) { it?.let(DailyRecommendSongHandler(this)) }
        // The tracks load on Dispatchers.IO while the placeholders stay attached.
        launchOn(Dispatchers.IO, DailyRecommendLoader(
                this@DailyRecommendTracksActivity,
                placeholderWrapper
            ))
        binding.btnPlayAll.setOnClickListener(ClickRouter(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
