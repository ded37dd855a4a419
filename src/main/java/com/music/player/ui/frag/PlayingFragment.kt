/*
 * Drives the now-playing screen by subscribing, in bindContent, to the AudioPlayer's play mode,
 * play state, current song, progress and duration streams and pushing each change into the
 * binding, while click and seek listeners send user actions back to the player. Like state comes
 * from matching the current song against the downloaded-songs list observed from the database, and
 * the like button writes the flipped flag back through the database, a "like" broadcast and
 * analytics. A Player.Listener is added to the session component in bindContent and removed in
 * onDestroy, and it reveals the login prompt on certain playback errors. A download guide is shown
 * over the cover image for non-local songs, guarded by a preference flag unless a held guide is
 * force-replaced.
 */
package com.music.player.ui.frag

import app.account.AccountManager
import analytics.BundleBuilder
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.g0_2
import androidx.activity.ContextHolder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DisplayUnits
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.PlayMode
import com.music.player.datum.bean.PlayState
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.currentSource
import com.music.player.power.hideView
import com.music.player.power.isPlaybackError
import com.music.player.power.launchTask
import com.music.player.power.logEvent
import com.music.player.power.promptRating
import com.music.player.power.saveSongLike
import com.music.player.power.showView
import com.music.player.power.startRotation
import com.music.player.power.syncLikeToCloud
import com.music.player.power.trackArtist
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.LrcActivity
import com.music.player.ui.widget.DownloadButtonLayout
import com.music.player.ui.widget.SignInDialog
import com.music.player.ui.widget.GuDuXingQiu
import com.music.player.ui.widget.PlayAnimDialog
import com.qw.curtain.lib.GuideDialogFragment
import com.tunecho.music.R
import dagger.hilt.android.AndroidEntryPoint
import di.AppComponent
import app.ads2.TimeUtils
import guide.GuideHandle
import app.ui.handlers.GuideDialogCallback
import app.ui.handlers.LottieEndListener
import app.ui.handlers.PlayingGuideCallback
import app.ui.handlers.PlayingLyricsLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locator.ServiceLocator
import me.tankery.lib.circularseekbar.CircularSeekBar
import app.player.AudioPlayer
import kotlin.math.abs

@AndroidEntryPoint
class PlayingFragment : Hilt_PlayingFragment<FragmentPlayingBinding>() {

    @Inject
    lateinit var audioPlayer: AudioPlayer

    /**
     * Seek target in the bars' units; both seek listeners overwrite it only when the bar moves at
     * least 1000 away from it, and it is passed to seekTo when a drag ends.
     */
    private var progress = 0
    /**
     * True from the start of a drag on either bar until the finger is released.
     */
    var seeking = false
    /**
     * Mirrors the like icon; recomputed by updateLikeState and flipped directly by the like button
     * click.
     */
    var liked = false
    /**
     * Latest emission of the download DAO observer; while null, updateLikeState finds no match and
     * shows the unliked icon.
     */
    var songs: List<SongEntity>? = null
    var pendingGuide = false
    private var loadJob: Job? = null
    private var lyricJob: Job? = null
    /**
     * Sent to LrcActivity under the "lyric" extra by openLyrics.
     */
    var lyricText: String = ""
    private val items = mutableListOf<Any>()
    /**
     * When non-empty as changeSkin finishes, it is cleared and the current song, loading
     * indicator, progress and play state are pushed to the views again.
     */
    private var pendingMediaId: String = ""
    /**
     * Holds the guide fragment only while guideNeeded is true; cleared on dismiss, and a forced
     * showGuide dismisses it before rebuilding.
     */
    private var guideDialog: GuideHandle? = null

    val sideMargin by lazy { DisplayUnits.toPx(1, 12).toInt() }
    val topMargin by lazy { DisplayUnits.toPx(1, 40).toInt() }
    /**
     * Starts true only if the download guide preference is unset; a forced showGuide sets it
     * false, so guide fragments shown later are no longer stored in guideDialog.
     */
    private var guideNeeded = !ConfigPreferences.showedDownloadGuide

    /**
     * Shows the login layout only for errors where isPlaybackError is true and the account has no
     * display name; the second currentSongLiveData observer hides it again on the next song
     * change.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            if (error.isPlaybackError()) {
                if (AccountManager.account.displayName.isNullOrEmpty()) {
                    binding.loginLayout.showView()
                }
            }
        }
    }

    /**
     * Tracks the artist only when a name is present, then starts DiscoveryArtistInfoActivity with
     * the id under "artistIdString"; without a context nothing is started, yet the ad check below
     * still runs.
     */
    fun openArtistPage(artistIdString: String, artistName: String?) {
        if (!artistName.isNullOrEmpty()) trackArtist(artistName, currentSource())
        context?.let {
            it.startActivity(
                Intent(
                    it,
                    DiscoveryArtistInfoActivity::class.java
                ).putExtras(
                    bundleOf(
                        "artistIdString" to artistIdString
                    )
                )
            )
        }
        activityCallback?.checkFirstIntAd("singerint")
    }

    /**
     * Lazy so requireContext is only called on first use, after the fragment is attached.
     */
    val playAnimDialog by lazy {
        PlayAnimDialog(
            requireContext(),
            lifecycle,
            PlayingLayoutInit(this)
        )
    }

    /**
     * Does nothing when there is no current song; the second argument to saveSongLike is true only
     * while the video player view is hidden.
     */
    fun toggleLike() {
        audioPlayer.currentSongLiveData.value?.let { song ->
            val isMv = binding.playingPage.playerView.isVisible
            saveSongLike(song, !isMv, activityCallback)
        }
    }

    // Marks the like button when the current song is among the liked songs
    fun updateLikeState(binding: FragmentPlayingBinding) {
        // Only entries with isLikeSong count; entries without a ytMediaId match by songId, all
        // others by ytMediaId. For example, a liked row with ytMediaId "x" matches a current song
        // with ytMediaId "x" even if their songIds differ.
        val likedSong = songs?.firstOrNull { song ->
            song.isLikeSong && if (song.ytMediaId.isNullOrEmpty()) {
                val current = currentSong
                current != null && song.songId == current.songId
            } else {
                song.ytMediaId == currentSong?.ytMediaId
            }
        }
        liked = likedSong != null
        binding.playingPage.likeButton.setImageResource(
            if (liked) R.mipmap.music_like else R.mipmap.music_unlike
        )
    }

    /**
     * Wires every stream and listener for the page, then calls changeSkin last; changeSkin sets
     * ivMode and ivMore click listeners again, so its versions are the ones that stay attached.
     */
    override fun bindContent(binding: FragmentPlayingBinding) {
        val layoutContent = g0_2.c(binding.playingPage, R.id.layoutContent) as FrameLayout
        layoutContent.post {
            // Posted because the height is 0 before layout. For a height of 840, 65 / 420 * 840 /
            // 2 = 65, plus the DisplayUnits.toPx(1, 10) value.
            val topMar = 65 / 420f * layoutContent.height / 2 + DisplayUnits.toPx(1, 10)
            // ConstraintLayout.LayoutParams extends MarginLayoutParams, so for it both branches
            // run and write the same top margin; reassigning layoutParams requests a new layout so
            // the margin takes effect.
            if (layoutContent.layoutParams is ConstraintLayout.LayoutParams) {
                (layoutContent.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    0,
                    topMar.toInt(),
                    0,
                    0
                )
                layoutContent.layoutParams = layoutContent.layoutParams
            }
            if (layoutContent.layoutParams is ViewGroup.MarginLayoutParams) {
                (layoutContent.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    topMar.toInt()
                layoutContent.layoutParams = layoutContent.layoutParams
            }
        }

        lifecycleScope.launch {
            // One icon per mode; the when must cover every PlayMode value or it no longer
            // compiles.
            audioPlayer.playModeLiveData.collectLatest {
                binding.ivMode.setImageResource(
                    when (it) {
                        PlayMode.Loop -> R.mipmap.music_play_type_loop
                        PlayMode.Single -> R.mipmap.music_play_type_onece_loop
                        PlayMode.Shuffle -> R.mipmap.music_play_type_suiji
                    }
                )
            }
        }
        lifecycleScope.launch {
            // Each emission goes through updatePlayState, which switches the play icon, Lottie
            // animations and disc rotation.
            audioPlayer.playStateLiveData.collectLatest {
                //播放状态
                updatePlayState(binding, it)
            }
        }
        binding.lrcLayout.setOnClickListener { openLyrics() }
        binding.ivMode.setOnClickListener {
            audioPlayer.togglePlayMode()
        }
        binding.ivPlay.setOnClickListener {
            audioPlayer.togglePlay()
        }
        binding.ivPrev.setOnClickListener {
            audioPlayer.skipToPrevious()
        }
        binding.ivNext.setOnClickListener {
            audioPlayer.skipToNext()
        }
        binding.ivMore.setOnClickListener {
            currentSong?.let { song ->
                showMoreOptionsDialog(
                    song,
                )
            }
        }
        binding.ivPlaylist.setOnClickListener {
            showSongListDialog(
                requireContext(),
                requireActivity(),
                arguments
            )
        }
        // 监听当前歌曲
        audioPlayer.currentSongLiveData.observe(viewLifecycleOwner) { song ->
            song?.let {
                // The page's data binding (title, artist, cover) follows the current song.
                binding.data = it
                (g0_2.c(binding.playingPage, R.id.tvTitle) as TextView).text = it.title
                (g0_2.c(binding.playingPage, R.id.tvArtist) as TextView).text = it.artist
                // The guide is never forced from here, so it appears at most once through this
                // path.
                showGuide(binding, it, false)
                updateLikeState(binding)
                // Cancelling the previous loader keeps lyrics from an earlier song from landing
                // after a quick skip; the new one runs on the IO dispatcher.
                lyricJob?.cancel()
                lyricJob = launchTask(Dispatchers.IO, PlayingLyricsLoader(binding, it, this))
            }
        }
        // 监听进度
        lifecycleScope.launch {
            audioPlayer.progressLiveData.collectLatest {
                updateProgress(binding, it)
            }
        }
        lifecycleScope.launch {
            // Re-runs updateProgress with the current position so the bar max and duration text
            // follow a new duration even when the position has not changed.
            audioPlayer.durationLiveData.collectLatest {
                updateProgress(binding, audioPlayer.progressLiveData.value)
            }
        }

        (MusicDatabase.DownLoadDao.observeAllSongs() as androidx.lifecycle.LiveData<List<SongEntity>>)
            .observe(viewLifecycleOwner) { downloadedSongsList ->
                songs = downloadedSongsList
                // Like flags live in the downloaded rows, so any change to that table recomputes
                // the icon.
                updateLikeState(binding)
            }

        binding.ivClose.setOnClickListener { parentFragmentManager.popBackStack() }

        // 监听当前歌曲
        audioPlayer.currentSongLiveData.observe(viewLifecycleOwner) {
            // Runs on every song change, including the value delivered when observing starts, so a
            // login prompt from a failed song does not carry over.
            binding.loginLayout.hideView()
        }

        binding.tvLogin.setOnClickListener {
            // The prompt is hidden before the sign-in dialog opens, so the two are never shown
            // together.
            binding.loginLayout.hideView()
            SignInDialog().show(parentFragmentManager, null)
        }
        // Paired with removePlayerListener in onDestroy.
        ServiceLocator.get(ContextHolder.appContext(), AppComponent::class.java)
            .sessionComponent()
            .addPlayerListener(playerListener)
        changeSkin(binding)
    }

    fun changeSkin(binding: FragmentPlayingBinding) {
        val downloadButton = g0_2.c(binding.playingPage, R.id.downloadButton) as DownloadButtonLayout
        downloadButton.setOnClickListener { toggleLike() }

        binding.ivMode.setOnClickListener { audioPlayer.togglePlayMode() }

        // Flips liked and the icon at once on the main thread, then persists the change on IO;
        // with no current song the click is ignored and nothing changes.
        binding.playingPage.likeButton.setOnClickListener {
            val song = currentSong ?: return@setOnClickListener
            liked = !liked
            binding.playingPage.likeButton.setImageResource(
                if (liked) R.mipmap.music_like else R.mipmap.music_unlike
            )
            lifecycleScope.launch(Dispatchers.IO) {
                // Prefers the stored row with the same uniqueId, so the fields already saved in it
                // are kept; without one, the in-memory song object itself is changed and upserted.
                var data = song
                val downloaded =
                    MusicDatabase.DownLoadDao.getSongByUniqueId(data.uniqueId)
                downloaded?.let { data = it }
                data.isLikeSong = liked
                // isLikeMv is only written while the video player is visible, so liking audio
                // leaves the video flag as it was.
                if (binding.playingPage.playerView.isVisible) {
                    data.isLikeMv = liked
                }
                MusicDatabase.DownLoadDao.upsert(data)
                // Sent after the upsert, carrying only the song's uniqueId.
                val intent = Intent("like")
                intent.putExtra("uniqueId", data.uniqueId)
                ContextHolder.appContext().sendBroadcast(intent)
                // Cloud sync, analytics and the rating prompt run only when a song is liked, not
                // when it is unliked.
                if (liked) {
                    syncLikeToCloud(data)
                    val analytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
                    val params = BundleBuilder()
                    params.put("categories", data.title)
                    params.put(
                        "source",
                        if (MusicGlobalData.introShown) {
                            MusicGlobalData.introShown = false
                            "search"
                        } else "nonsearch"
                    )
                    analytics.a(params.bundle, "song_liked")
                    val adjustToken = ""
                    if (adjustToken.isNotEmpty()) {
                        val event = AdjustEvent(adjustToken)
                        val adjustParams = BundleBuilder()
                        adjustParams.put("categories", data.title)
                        adjustParams.put(
                            "source",
                            if (MusicGlobalData.introShown) {
                                MusicGlobalData.introShown = false
                                "search"
                            } else "nonsearch"
                        )
                        val bundle = adjustParams.bundle
                        for (key in bundle.keySet()) {
                            event.addCallbackParameter(key, bundle.getString(key))
                        }
                        Adjust.trackEvent(event)
                    }
                    activity?.promptRating(3)
                }
            }
        }
        (g0_2.c(binding.playingPage, R.id.btnLrc) as TextView).setOnClickListener { openLyrics() }
        (g0_2.c(binding.playingPage, R.id.tvArtist) as TextView).setOnClickListener {
            currentSong?.let { song ->
                openArtistPage(song.artistIdString.toString(), song.artist)
            }
        }
        binding.ivMore.setOnClickListener {
            currentSong?.let { song ->
                showMoreOptionsDialog(
                    song,
                )
            }
        }

        binding.playingPage.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                // onProgressChanged also fires for programmatic updates from updateProgress, so
                // progress follows playback too, but only in jumps of at least 1000: with 5000
                // stored, 5800 is ignored and 6200 is stored.
                if (abs(progressValue - progress) >= 1000) {
                    progress = progressValue
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { seeking = true }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.run {
                    seeking = false
                    // Seeks only while playing or paused; in any other state the bar snaps back to
                    // 0.
                    if (audioPlayer.playStateLiveData.value.isPlaying || audioPlayer.playStateLiveData.value.isPausing) {
                        audioPlayer.seekTo(progress)
                    } else {
                        setProgress(0)
                    }
                }
            }
        })

        binding.playingPage.circularSeekBar?.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progressValue: Float, fromUser: Boolean) {
                // Same threshold as the linear bar, compared in Float and stored truncated to Int.
                if (abs(progressValue - progress) >= 1000F) {
                    progress = progressValue.toInt()
                }
            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
                seekBar?.run {
                    seeking = false
                    if (audioPlayer.playStateLiveData.value.isPlaying || audioPlayer.playStateLiveData.value.isPausing) {
                        audioPlayer.seekTo(progress.toInt())
                    } else {
                        setProgress(0F)
                    }
                }
            }
        })

        // With false, the player view does not keep showing the last frame after the player is
        // reset.
        binding.playingPage.playerView.setKeepContentOnPlayerReset(false)
        (g0_2.c(binding.playingPage, R.id.tvTitle) as TextView).isSelected = true
        binding.playingPage.seekBar?.let { sb ->
            val density = (sb.paddingStart / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val viewSide = 20 - density
            val side = DisplayUnits.toPx(1, viewSide).toInt()

            val params = sb.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(side, 0, side, 0)
            sb.layoutParams = params
        }

        if (pendingMediaId.isNotEmpty()) {
            pendingMediaId = ""
            // Setting LiveData to its own value still dispatches it, so both current-song
            // observers run again for the same song.
            audioPlayer.currentSongLiveData.value = audioPlayer.currentSongLiveData.value

            binding.playingPage.rightBinding.root.findViewById<LottieAnimationView>(R.id.lottieLoading)
                ?.setVisibility(if (audioPlayer.playStateLiveData.value.isPreparing) View.VISIBLE else View.GONE)
            updateProgress(binding, audioPlayer.progressLiveData.value)
            updatePlayState(binding, audioPlayer.playStateLiveData.value)
        }

    }

    /**
     * Only the preparing state shows the loading animation; any state that is not playing takes
     * the paused branch.
     */
    fun updatePlayState(
        binding: FragmentPlayingBinding,
        state: PlayState
    ) {
        binding.playingPage.rightBinding.root.findViewById<LottieAnimationView>(R.id.lottieLoading)
            ?.setVisibility(if (state.isPreparing) View.VISIBLE else View.GONE)

        if (state.isPlaying) {
            // 开始旋转
            if (ConfigPreferences.currentThemeIndex2 == 2 || ConfigPreferences.currentThemeIndex2 == 5) {
                startRotation(binding.playingPage.discImage)
            }
            // Plays frames 0 to 30 once; clearing listeners first means only one LottieEndListener
            // stays attached however often playing is reported.
            binding.playingPage.playLottie?.run {
                setMinAndMaxFrame(0, 30)
                repeatCount = 0
                removeAllAnimatorListeners()
                addAnimatorListener(LottieEndListener(this, this@PlayingFragment))
                playAnimation()
            }

            binding.playingPage.rightBinding.root.findViewById<LottieAnimationView>(R.id.yinwenLottie)
                ?.run {
                    playAnimation()
                }
            binding.playingPage.rightBinding.root.findViewById<GuDuXingQiu>(R.id.guDuXingQiuView)
            binding.ivPlay.setImageResource(R.mipmap.music_pause)
        } else {
            binding.playingPage.playLottie?.run {
                // The range is widened to 0 to 330 and the animation reset to frame 0, ready for
                // the next play.
                setMinAndMaxFrame(0, 330)
                pauseAnimation()
                setFrame(0)
            }
            binding.playingPage.rightBinding.root.findViewById<LottieAnimationView>(R.id.yinwenLottie)
                ?.run {
                    pauseAnimation()
                }
            // 停止旋转
            val img = binding.playingPage.discImage
            val theme = ConfigPreferences.currentThemeIndex2
            // Themes 0 and 3 leave the disc alone; all other themes pause the animator stored
            // under rotation_animator, and only themes 1 and 4 also reset the angle to 0, so other
            // themes keep their current tilt.
            if (theme != 0 && theme != 3) {
                (img.getTag(R.id.rotation_animator) as? ObjectAnimator)?.pause()
                if (theme == 1 || theme == 4) {
                    img.rotation = 0f
                }
            }
            binding.playingPage.rightBinding.root.findViewById<GuDuXingQiu>(R.id.guDuXingQiuView)
            binding.ivPlay.setImageResource(R.mipmap.music_play)
        }
    }

    override fun onShown() {
        // The flag is consumed here, so playback is started at most once per time it is set, and
        // only if not already playing; the view event is logged on every call.
        if (MusicGlobalData.networkAvailable) {
            MusicGlobalData.networkAvailable = false
            if (!audioPlayer.playStateLiveData.value.isPlaying) audioPlayer.play()
        }
        logEvent(null, 3, "playing_view_200", null)
    }

    /**
     * Read from the player on each access, so two reads in one handler can return different songs.
     */
    val currentSong: SongEntity?
        get() = audioPlayer.currentSongLiveData.value

    fun updateProgress(
        binding: FragmentPlayingBinding,
        position: Long,
    ) {
        val duration = audioPlayer.durationLiveData.value

        // The max and duration text change only when the duration differs from the bar's max; if a
        // bar is null its comparison is always unequal, so the text is rewritten on every call.
        if (binding.playingPage.seekBar?.max != duration.toInt()) {
            binding.playingPage.durationText.text = TimeUtils.formatDuration(duration)

            binding.playingPage.seekBar?.max = duration.toInt()
        }
        if (binding.playingPage.circularSeekBar?.max != duration.toFloat()) {
            binding.playingPage.durationText.text = TimeUtils.formatDuration(duration)

            binding.playingPage.circularSeekBar?.max = duration.toFloat()
        }

        (g0_2.c(binding.playingPage, R.id.tvCurrentTime) as TextView).text =
            TimeUtils.formatDuration(position)
        binding.playingPage.seekBar?.progress = position.toInt()
        binding.playingPage.circularSeekBar?.progress = position.toFloat()
    }

    /**
     * The song extra can be null when nothing is loaded; nothing starts if the fragment has no
     * activity.
     */
    fun openLyrics() {
        activity?.let {
            it.startActivity(
                Intent(
                    it,
                    LrcActivity::class.java
                ).putExtras(
                    bundleOf(
                        "song_entity" to currentSong,
                        "lyric" to lyricText
                    )
                )
            )
        }
    }

    /**
     * Removes the listener added in bindContent and detaches the play Lottie listeners, which were
     * created with a reference to this fragment.
     */
    override fun onDestroy() {
        ServiceLocator.get(ContextHolder.appContext(), AppComponent::class.java)
            .sessionComponent()
            .removePlayerListener(playerListener)
        binding.playingPage.playLottie?.let { it.removeAllAnimatorListeners() }
        super.onDestroy()
    }

    /**
     * Returns for null or local songs. When forced while a guide is held, it dismisses that guide
     * and rebuilds it; otherwise it returns once the preference is set. A forced call with no held
     * guide also returns if the preference is set.
     */
    fun showGuide(binding: FragmentPlayingBinding, song: SongEntity?, forceShow: Boolean) {
        if (null == song) return
        if (song.isLocal) return
        val dialog = guideDialog
        if (forceShow && dialog != null) {
            guideNeeded = false
            dialog.dismiss()
            guideDialog = null
        } else if (ConfigPreferences.showedDownloadGuide) {
            return
        }
        // The preference is set before the guide is built, so a later unforced call returns even
        // if this guide is dismissed at once.
        ConfigPreferences.showedDownloadGuide = true
        // The cover image is made visible for the guide and hidden again in onDismiss.
        binding.playingPage.coverImage.showView()
        val curtain = com.qw.curtain.lib.a_2(this)
        curtain.a(binding.playingPage.coverImage).a = true
        curtain.a(binding.playingPage.coverImage).d = null
        val params = curtain.a
        params.d = R.layout.guide_download_layout
        params.f.append(R.id.root, GuideDialogCallback())
        params.f.append(R.id.button, PlayingGuideCallback(this))
        // A guide fragment is kept only while guideNeeded holds; dismissal clears the reference
        // and hides the cover image again.
        params.e = object : com.qw.curtain.lib.a_2.b_2 {
            override fun a(fragment: GuideDialogFragment) {
                if (guideNeeded) {
                    guideDialog = fragment
                }
            }

            override fun onDismiss() {
                guideDialog = null
                binding.playingPage.coverImage.hideView()
            }
        }
        curtain.b()
    }
}
