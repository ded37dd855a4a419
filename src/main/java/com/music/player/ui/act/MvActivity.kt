/*
 * Plays a song's music video either in an embedded YouTube player view or in a local
 * MediaPlayerHandle bound to videoView, and chooses between them once in onBindingReady. That
 * setup logs an analytics event, pauses the app's audio player, observes the downloads table and
 * wires the click listeners. togglePlayback and togglePlayPause both drive updateControls.
 * playbackJob holds the progress coroutine, which is kept running only while the local player is
 * ready and playing. releasePlayer runs in onPause when the activity is finishing and again in
 * onDestroy, so it can be called twice.
 */
package com.music.player.ui.act

import app.callbacks.ClickAction
import app.ads.BaseBindingActivity
import android.view.WindowManager
import androidx.collection.p
import androidx.media3.common.Player
import app.ui.callbacks.MvLikeUpdater
import app.ui.callbacks.MvProgressUpdateCoroutine
import app.ui.callbacks.MvYouTubeListener
import app.ui.click.DispatchClickListener
import app.ui.click.MultiActionClickListener
import app.ui.click.SecondaryClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.google.common.base.Preconditions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.music.player.databinding.ActivityMvBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideView
import com.music.player.power.launchCoroutine
import com.music.player.power.showView
import com.tunecho.music.R
import di.PlayerEntryPoint
import inject.EntryPointResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.dispatch6.MediaPlayerHandle
import playback.VideoPlayer

class MvActivity :
    BaseBindingActivity<ActivityMvBinding>(R.layout.activity_mv) {

    // -------------------- 状态管理 --------------------
    val songEntity: SongEntity? by p("song_entity")
    /**
     * Assigned only in the local-video branch of onBindingReady; reading it in YouTube mode
     * throws.
     */
    lateinit var player: MediaPlayerHandle

    var startTime = 0L
    var hasStarted = false
    var isReleased = false

    /**
     * A non-null value means the progress coroutine is running; togglePlayback checks it so that
     * only one is ever launched.
     */
    var playbackJob: Job? = null
    var isVideoReady = false
    var isLoaded = false
    var isLoadingVideo = false
    var isFullScreen = false
    var isYoutubeMode = false
    val playerListener by lazy { MvPlayerListener(this) }


    // 是否从搜索页进入（读取后重置标记）
    val source = lazy {
        // The lazy delegate caches the first result, so every later source.value in this activity
        // returns the same string even though the global flag is already cleared.
        if (MusicGlobalData.rewardLoaded) {
            MusicGlobalData.rewardLoaded = false
            "search"
        } else {
            "nonsearch"
        }
    }

    /**
     * Answers player state changes. When the player is ready and playing, it hides the controls
     * and starts the progress coroutine. In any other state (buffering, paused, ended or idle) it
     * shows the controls and stops progress updates.
     */
    fun togglePlayback() {
        if (player.playbackState == Player.STATE_READY && player.isPlaying) {
            if (playbackJob != null) return
            updateControls(false)
            playbackJob = launchCoroutine(
                Dispatchers.Main,
                block = { MvProgressUpdateCoroutine(this@MvActivity) }
            )
            return
        }
        // An ended video resets the time label to "00:00" and the seek bar to 0 before the
        // controls reappear.
        if (player.playbackState == Player.STATE_ENDED) {
            binding.tvNow.text = "00:00"
            binding.seekBar.progress = 0
        }
        updateControls(true)
        // The job is cleared after cancelling so the next playing state can launch a fresh one.
        playbackJob?.cancel()
        playbackJob = null
    }

    // -------------------- 控制方法 --------------------
    fun togglePlayPause() {
        // Any exception is swallowed, and updateControls runs only after a successful pause or
        // play, so a failed call leaves the icons as they were.
        try {
            if (player.isPlaying) {
                player.pause()
                updateControls(true)
            } else {
                // prepare is skipped while the player is already loading.
                if (!player.isLoading)
                    player.prepare()
                player.play()
                updateControls(false)
            }
        } catch (_: Exception) {
        }
    }


    fun releasePlayer() {
        // In YouTube mode player was never assigned, so the first access throws and the catch only
        // prints the trace.
        try {
            player.setVideoSurfaceView(null)
            player.stop()
            player.release()
            player.removeListener(playerListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true shows the overlay with the videos_pause icon on both buttons; false hides it and sets
     * the stop icon. Nothing changes once isReleased is true.
     */
    fun updateControls(show: Boolean) {
        if (isReleased) return
        binding.run {
            if (show) {
                playLayout.showView()
                controllerLayout.showView()
                ivPlay.setImageResource(R.mipmap.videos_pause)
                ivPlayBig.setImageResource(R.mipmap.videos_pause)

            } else {
                playLayout.hideView()
                controllerLayout.hideView()
                ivPlay.setImageResource(R.mipmap.stop)
                ivPlayBig.setImageResource(R.mipmap.stop)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // The screen stays awake only between onResume and onPause.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (isFinishing) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun getResumeTag(): String {
            // Both tags are empty unless the YouTube branch was taken.
            return if (isYoutubeMode) "dru_youmv_in" else ""
        }
    override fun getPauseTag(): String {
            return if (isYoutubeMode) "dru_youmv_leave" else ""
        }

    override fun onBindingReady(binding: ActivityMvBinding): Unit = binding.run {
        if (EntryPointResolver.get(application, PlayerEntryPoint::class.java).audioPlayer()
                .playState().value.isPlaying
        ) {
            MusicGlobalData.networkAvailable = true
        }
        startTime = System.currentTimeMillis()
        val title = songEntity?.title ?: ""
        // source is always logged; categories is added only for a non-empty title.
        Firebase.analytics.logEvent("mv_total_click") {
            if (title.isNotEmpty()) {
                param("categories", title)
            }
            param("source", source.value)
        }
        val audioPlayer = EntryPointResolver.get(application, PlayerEntryPoint::class.java).audioPlayer()
        // Background audio is paused so it does not play over the video.
        if (audioPlayer.playState().value.isPlaying) {
            audioPlayer.pause()
        }
        binding.song = songEntity
        MusicDatabase.DownLoadDao.observeAllSongs().observe(this@MvActivity, MvLikeUpdater(this@MvActivity))

        val ytMediaId = songEntity?.ytMediaId
        // YouTube mode needs a non-empty ytMediaId and isDownloadMv exactly false. For example,
        // ytMediaId "x" with isDownloadMv true falls through to the local player.
        if (!ytMediaId.isNullOrEmpty() && songEntity?.isDownloadMv == false) {
            isYoutubeMode = true
            youTubePlayerView.showView()
            loadingView.hideView()
            ivDownload.hideView()
            youTubePlayerView.addYouTubePlayerListener(
                MvYouTubeListener(ytMediaId, title, this@MvActivity)
            )
            // Registering the view as a lifecycle observer ties the YouTube player to this
            // activity's lifecycle.
            lifecycle.addObserver(youTubePlayerView)
        } else {
            // 构建本地视频播放器
            val builder = VideoPlayer.Builder(this@MvActivity)
            // The builder must be unbuilt, and it is then marked built before MediaPlayerHandle
            // wraps it, so it is used only once.
            Preconditions.checkState(!builder.built)
            builder.built = true
            player = MediaPlayerHandle(builder)
            videoView.player = player
            launchCoroutine { MvInitPlayerCoroutine(this@MvActivity, this@run).initPlayer() }
        }



        ivDownload.setOnClickListener(SecondaryClickListener(this@MvActivity, 4))
        // k8_2's branch 6 is in no class of the build (see the README): the small play button
        // does what the big one does.
        ivPlay.setOnClickListener { togglePlayPause() }
        ivPlayBig.setOnClickListener(MultiActionClickListener(this@MvActivity, 3))
        ivFullScreen.setOnClickListener(b_2(this@MvActivity, 3))
        videoView.setOnClickListener(DispatchClickListener(this, 4))
        ivLike.setOnClickListener(ClickAction(this@MvActivity, this@run, 1, title))
    }

}
