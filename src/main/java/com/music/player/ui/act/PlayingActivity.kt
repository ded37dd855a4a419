/*
 * Hosts the now-playing screen. A song passed in the intent is set on the shared player view
 * model, PlayingFragment is added to the container, an analytics event is logged for the current
 * song, and an interstitial check may run. A new intent reuses the same fragment, loads its song
 * and scrolls the fragment back to the top.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import callbacks.BasePlayingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.music.player.databinding.ActivityPlayingBinding
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import com.music.player.ui.frag.PlayingFragment
import com.tunecho.music.R
import dagger.hilt.EntryPoints
import di.AppComponent

class PlayingActivity : BasePlayingActivity() {

    /**
     * One fragment instance for the activity's life, so onNewIntent reaches the same one added in
     * onBindingReady.
     */
    private val playingFragmentLazy:PlayingFragment by lazy {PlayingFragment()}

    fun loadSongFromIntent(intent: Intent?, block: (() -> Unit)?) {
        // Without the extra nothing is set and block is not called.
        intent?.getParcelableExtra<SongEntity>("playing_songEntity")?.let { finalSong ->
            EntryPoints.get(application, AppComponent::class.java).playerViewModel().setSong(finalSong)
            block?.invoke()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadSongFromIntent(intent, null)
        val binding = playingFragmentLazy.binding as FragmentPlayingBinding
        // Scrolling by the negated current offsets returns to the origin; for example, at scrollY
        // 300 it scrolls by -300.
        binding.scrollView.smoothScrollBy(0 - binding.scrollView.scrollX, 0 - binding.scrollView.scrollY)
    }

    override fun needsStatusBarPadding() = false

    override fun getResumeTag() = "dru_playing_in"

    override fun getPauseTag() = "dru_playing_leave"


    override fun onBindingReady(binding: ViewBinding) {
        val theBinding = binding as ActivityPlayingBinding
        handleNotificationIntent( intent)

        // Becomes true only when the launching intent carried a song.
        var btnVisited = false

        loadSongFromIntent(intent) {btnVisited = true}

        val song = EntryPoints.get(application, AppComponent::class.java).playerViewModel().currentSong().value
        song?.title?.takeUnless(CharSequence?::isNullOrEmpty)?.let {
            // The event name depends on musicPlaying. The source parameter is "search" only once
            // per set adsLoaded flag, because reading it as true resets it to false.
            val event = if (MusicGlobalData.musicPlaying) "yvsong_total_click" else "song_total_click"
            FirebaseAnalytics.getInstance(applicationContext).logEvent(event) {
                param("categories", it)
                param("source", if (MusicGlobalData.adsLoaded) {
                    MusicGlobalData.adsLoaded = false
                    "search"
                } else "nonsearch")
            }
        }

        // Outside debug mode the check always runs; in debug mode it runs only when the intent
        // carried a song.
        if (!MusicGlobalData.isDebugMode || btnVisited) checkFirstIntAd("playint")

        supportFragmentManager.commit {
            add(R.id.fragment_container, playingFragmentLazy)
            show(playingFragmentLazy)
        }

    }

    override fun createBinding() = ActivityPlayingBinding.inflate(layoutInflater)

}
