/*
 * Drives one ExoPlayer for a song queue and mirrors its state into LiveData and StateFlow holders
 * that callers observe. The queue lives in _playlist and is saved to the playlist database
 * whenever a method here changes it. play2 is where a song is loaded into the player; playNext,
 * playPrevious, addAndPlay, playSong and the idle branch of togglePlayPause all go through it. A
 * Player.Listener registered in init turns player callbacks into play-state, position and duration
 * updates, analytics events and media-session metadata, and at STATE_ENDED calls playNext(true) to
 * advance. Coroutines run in a MainScope, with database writes moved to Dispatchers.IO.
 */
package app.player

import android.support.v4.media.MediaMetadataCompat
import androidx.activity.ContextHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import app.account.AccountManager as DebugConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.music.player.datum.bean.PlayMode
import com.music.player.datum.bean.PlayState
import com.music.player.datum.bean.RecentlySongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.mediaSource
import com.music.player.power.reportLog
import java.util.Random
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class AudioPlayerImpl : AudioPlayer, CoroutineScope {
    private val application by lazy(DefaultApplicationProvider)
    private val scope = MainScope()
    private val playlistDatabase by lazy(PlaylistDatabaseProvider)

    /**
     * Built on first use. Reads go to the primary cache, then on a miss to the secondary cache,
     * then over OkHttp with no proxy. The secondary cache keeps its default write sink, so fetched
     * data is stored there. FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a request past the
     * primary cache after a cache read error. ResolvingDataSource lets StreamUrlCache rewrite each
     * DataSpec before it is opened.
     */
    private val _player: ExoPlayer by lazy {
        val renderersFactory = DefaultRenderersFactory(ContextHolder.appContext())
            .setEnableDecoderFallback(true)
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(MusicGlobalData.primaryCache)
            .setUpstreamDataSourceFactory(
                CacheDataSource.Factory()
                    .setCache(MusicGlobalData.secondaryCache)
                    .setUpstreamDataSourceFactory(
                        DefaultDataSource.Factory(
                            ContextHolder.appContext(),
                            OkHttpDataSource.Factory(
                                OkHttpClient.Builder()
                                    .proxy(null)
                                    .build()
                            )
                        )
                    )
            )
            // the primary cache is only read here, never written
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        val mediaSourceFactory = DefaultMediaSourceFactory(
            ResolvingDataSource.Factory(cacheDataSourceFactory, StreamUrlCache::resolveDataSpec),
            DefaultExtractorsFactory()
        )
        // WAKE_MODE_NETWORK holds wake and Wi-Fi locks during playback. The 5000 ms increments
        // drive seekBack and seekForward. Handling audio becoming noisy makes the player pause
        // when output is lost, for example when headphones are unplugged.
        ExoPlayer.Builder(application, renderersFactory)
            .setMediaSourceFactory(PlayerMediaSourceFactory(mediaSourceFactory))
            .setTrackSelector(PlayerTrackSelector(ContextHolder.appContext()))
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .setSeekBackIncrementMs(5000L)
            .setSeekForwardIncrementMs(5000L)
            .setHandleAudioBecomingNoisy(true)
            .build()
    }

    /**
     * Lazy, and given this player, so the session is only created when play2, seekTo or the
     * isPlaying callback first touches it.
     */
    private val _mediaSession by lazy { MediaSessionHolder(application, this) }

    private val _playlist = MutableLiveData<List<SongEntity>>(emptyList())
    override val playlistState = _playlist

    private val _currentSong = MutableLiveData<SongEntity?>(null)
    override val currentSongState: LiveData<SongEntity?> = _currentSong

    private val _playState = MutableStateFlow<PlayState>(PlayState.Idle)
    /**
     * Read-only view of _playState, which the listener, play2, stop and togglePlayPause set.
     */
    override val playNextSong: StateFlow<PlayState> = _playState

    private val _positionFlow = MutableStateFlow(0L)
    override val positionState: StateFlow<Long> = _positionFlow

    private val _durationFlow = MutableStateFlow(0L)
    override val durationState: StateFlow<Long> = _durationFlow

    /**
     * uniqueIds of songs that have already fired start_play, so each song logs it once for the
     * life of this instance. Nothing in this class removes entries.
     */
    private val startedSongIds = ArrayList<String>()

    /**
     * Reset to 0 on idle, in play2 and on next or previous. It is not exposed.
     */
    private val _seekPosition = MutableStateFlow<Int>(0)
    /**
     * Starts from the mode stored in ConfigPreferences.playMode; setPlayMode keeps the two in
     * step.
     */
    override val playModeState = MutableStateFlow<PlayMode>(PlayMode.valueOf(ConfigPreferences.playMode))

    /**
     * The last ConfigPreferences.currentSongId value sent to SongPlayReporter. A new report goes out
     * only when that key changes.
     */
    private var lastPlaylistKey = ""

    /**
     * Set from the remote config value mvfirst2 in play2, and read by ReportPlaybackError to tag a
     * failure as mv or songs.
     */
    var isMvFirst = false

    /**
     * The coroutine that samples the player position once a second while playing; it is replaced
     * on each isPlaying change.
     */
    var positionTrackingJob: Job? = null

    init {
        // Nothing plays until play2 or togglePlayPause calls play.
        _player.setPlayWhenReady(false)
        _player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // At the end of a track, logs the over-time event for a titled song, then
                    // advances with auto = true, so Single mode replays the same song.
                    Player.STATE_ENDED -> {
                        val song = _currentSong.value
                        if (!(song == null || song.title.isNullOrEmpty())) {
                            logEvent(
                                if (MusicGlobalData.isMusicPlaying) "yvsong_over_time" else "song_over_time",
                                ""
                            ) {
                                param("categories", _currentSong.value?.title ?: "")
                            }
                        }
                        playNext(true)
                    }

                    Player.STATE_READY -> {
                        // Playback resumes when the player becomes ready only if it was asked to
                        // play, so a pause is kept across a seek or a rebuffer.
                        if (_player.playWhenReady) {
                            _player.play()
                        }
                        _playState.value = if (_player.playWhenReady) PlayState.Playing else PlayState.Pause
                        val song = _currentSong.value
                        val songId = song?.uniqueId ?: ""
                        val songName = song?.title ?: ""

                        // start_play fires only the first time a titled song reaches ready. For
                        // example, pausing and seeking back into song A does not log it again.
                        if (!(songName.isEmpty() || startedSongIds.contains(songId))) {
                            val event = if (MusicGlobalData.isMusicPlaying) "yvstart_play" else "start_play"
                            logEvent(event, "") {
                                param("categories", songName)
                            }
                            Adjust.trackEvent(AdjustEvent("ADJUST_PLAY_EVENT_TOKEN"))
                            if (DebugConfig.isLogEnabled()) {
                                reportLog("logplaysucc")
                            }
                            startedSongIds += songId
                        }

                        // song_play_time logs on every ready state, including after seeks and
                        // rebuffers. openFromSearch is consumed here, so only the first one after
                        // a search is tagged search.
                        if (songName.isNotEmpty()) {
                            logEvent("song_play_time", "") {
                                param("categories", song?.title ?: "")
                                val navSource =
                                    if (MusicGlobalData.openFromSearch) {
                                        MusicGlobalData.openFromSearch = false
                                        "search"
                                    } else {
                                        "nonsearch"
                                    }
                                param("source", navSource)
                            }
                        }

                        val currentKey = ConfigPreferences.currentSongId
                        // lastPlaylistKey starts empty, so the first ready state reports unless
                        // currentSongId is empty too.
                        if (lastPlaylistKey != currentKey) {
                            lastPlaylistKey = currentKey
                            // The report runs in a coroutine of this player's MainScope, so it
                            // does not block the callback.
                            launch { SongPlayReporter.report(song) }
                        }
                    }

                    Player.STATE_BUFFERING -> {
                        reportLog("songnotyet")

                        _playState.value = PlayState.Preparing
                    }

                    // Idle follows stop() or a playback error, so position and seek state go back
                    // to 0.
                    Player.STATE_IDLE -> {
                        _playState.value = PlayState.Idle
                        _positionFlow.value = 0L
                        _seekPosition.value = 0
                    }
                }
            }

            // Cancelling first keeps at most one position poller alive across repeated callbacks.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                positionTrackingJob?.cancel()
                if (isPlaying) {
                    positionTrackingJob = launch(Dispatchers.Main) {
                        while (isActive) {
                            _positionFlow.value = _player.currentPosition
                            delay(1000L)
                        }
                    }
                } else {
                    positionTrackingJob?.cancel()
                }
                // A change of isPlaying updates the play state and session metadata only in the
                // ready state. Buffering and idle are left to onPlaybackStateChanged.
                if (_player.getPlaybackState() == Player.STATE_READY) {
                    _playState.value =
                        if (isPlaying)
                            PlayState.Playing
                        else
                            PlayState.Pause

                    if (isPlaying) {
                        // _durationFlow is only updated when playback starts; play2 resets it to 0
                        // before each load.
                        _durationFlow.value = _player.duration
                    }

                    val mediaSession = _mediaSession
                    val song = _currentSong.value

                    if (song == null) {
                        mediaSession.session.setMetadata(null)
                    } else {
                        val mediaMetadata = MediaMetadataCompat.Builder().run {

                            putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
                            putString(MediaMetadataCompat.METADATA_KEY_ALBUM, song.album)
                            putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, song.artist)
                            // The session duration comes from song.duration, not from the player.
                            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, song.duration)

                            // NUM_TRACKS is the queue size, or 0 when the playlist value is null.
                            val size = mediaSession.audioPlayer.playlistState.value?.size
                                ?: 0
                            putLong(
                                MediaMetadataCompat.METADATA_KEY_NUM_TRACKS,
                                size.toLong()
                            )
                            build()
                        }

                        mediaSession.session.setMetadata(mediaMetadata)
                    }
                }
            }

            // Logs the failure to Firebase and Adjust with the error code name, the cause message
            // and the ytMediaId. This callback neither stops nor advances playback.
            override fun onPlayerError(error: PlaybackException) {
                val event = if (MusicGlobalData.isMusicPlaying) "yvsongfail" else "songfail"
                logEvent(event, "ADJUST_PLAY_FAIL_EVENT_TOKEN") {
                    param("reason", error.errorCodeName)
                    param("reason2", "${error.errorCodeName}&${error.cause?.message}")
                    param("songId", _currentSong.value?.ytMediaId ?: "")
                }
                if (DebugConfig.isLogEnabled()) {
                    reportLog("logplayfai")
                }
            }

            // Maps the player's item back to a queue entry by mediaId, with a trailing Video
            // suffix removed. For example, mediaId abcVideo matches a song whose ytMediaId or
            // uniqueId is abc. With no match, the current song becomes null.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                if (mediaItem == null) return

                val songList = _playlist.value ?: return
                var songMedia = mediaItem.mediaId
                if (songMedia.endsWith("Video")) {
                    songMedia = songMedia.removeSuffix("Video")
                }
                val nextSong = songList.firstOrNull {
                    it.ytMediaId == songMedia || it.uniqueId == songMedia
                }
                _currentSong.value = nextSong
            }
        })
        // Re-applies the stored mode, which also writes it back to ConfigPreferences.
        setPlayMode(PlayMode.valueOf(ConfigPreferences.playMode))
        // Restores the queue on start. A saved currentSongId picks the current song, falling back
        // to the first entry when the lookup finds none. ClearSongIdSetter is attached only after
        // the saved key has been read, so later changes of the current song keep currentSongId up
        // to date.
        launch(Dispatchers.Main.immediate) {
            val songList = withContext(Dispatchers.IO) {
                playlistDatabase.getPlaylistDao().getAll() as List<SongEntity>
            }
            if (songList.isNotEmpty()) {
                _playlist.value = songList
                val currentKey = ConfigPreferences.currentSongId
                if (currentKey.isNotEmpty()) {
                    val songId = playlistDatabase.getPlaylistDao().findByUniqueId(currentKey)
                        ?: songList.first()
                    _currentSong.postValue(songId)
                }
            }
            _currentSong.observeForever(ClearSongIdSetter)
        }
        lastPlaylistKey = ""
    }

    /**
     * Backs the class's own launch calls with the MainScope, so they run on the main thread unless
     * a dispatcher is given.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Removes the first equal entry and saves the whole queue. If it was the current song, the
     * entry before it becomes current, or index 0 if it was first. For example, deleting current C
     * from [A,B,C,D] makes B current; if the state was playing or preparing, playNext(true) then
     * moves on from B. Otherwise, or when the queue is now empty, playback stops.
     */
    override fun delete(song: SongEntity) {
        launch(Dispatchers.Main.immediate) {
            val newPlaylist = _playlist.value?.toList()?.toMutableList() ?: mutableListOf()

            val currentIndex = newPlaylist.indexOf(song)
            if (currentIndex < 0) return@launch
            newPlaylist.removeAt(currentIndex)
            _playlist.value = newPlaylist
            withContext(Dispatchers.IO) {
                playlistDatabase.getPlaylistDao().run { clear(); insertAll(newPlaylist) }
            }

            val currentSong = _currentSong.value
            if (song == currentSong) {
                val previousIndex = if (currentIndex - 1 < 0) 0 else currentIndex - 1
                _currentSong.value = newPlaylist.getOrNull(previousIndex)
                val state = _playState.value
                if (!state.isPlaying && !state.isPreparing || newPlaylist.isEmpty()) {
                    stop()
                } else {
                    playNext(true)
                }
            }
        }
    }

    /**
     * Idle restarts the current song through play2, buffering stops, and ready flips between play
     * and pause. STATE_ENDED is left alone.
     */
    override fun togglePlayPause() {
        when (_player.getPlaybackState()) {
            Player.STATE_IDLE -> {
                play2(_currentSong.value)
            }

            Player.STATE_BUFFERING -> {
                stop()
            }

            Player.STATE_READY -> {
                val isPlaying = _player.isPlaying()
                if (isPlaying) {
                    _player.pause()
                    _playState.value = PlayState.Pause
                } else {
                    _player.play()
                    _playState.value = PlayState.Playing
                }
            }
        }
    }

    /**
     * A null song plays the last entry, and a song not in the queue is ignored; _playlist must be
     * non-null. The player is stopped and position, duration and seek are reset before the
     * coroutine sets the media item, prepares, plays and records the song in the recently played
     * table. Any exception in that block goes to ReportPlaybackError on the main thread.
     */
    override fun play2(song: SongEntity?) {
        val songList = _playlist.value!!
        if (songList.isEmpty()) return
        if (song != null && !songList.contains(song)) return
        val nextSong = song ?: songList.last()

        stop()
        _currentSong.value = nextSong

        _positionFlow.value = 0L
        _durationFlow.value = 0L
        _seekPosition.value = 0
        _mediaSession.updatePlaybackState()

        launch {
            runCatching {
                isMvFirst = MusicGlobalData.config().mvfirst2
                _player.setMediaItem(nextSong.mediaSource())
                _player.prepare()
                _player.play()
                val recentlySongDao = MusicDatabase.RecentlySongDao

                val recentlyEntity = RecentlySongEntity(
                    recentlyUniqueId = nextSong.uniqueId,
                    songEntity = nextSong,
                )
                recentlySongDao.insertSongWithLimit(recentlyEntity)
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ReportPlaybackError(this@AudioPlayerImpl, it).run()
                }
            }
        }
    }

    override fun addToNext(song: SongEntity) {
        launch(Dispatchers.Main.immediate) {
            val songList = _playlist.value
            // For example, with B current in [A,B,C,D], adding D inserts it at 2, giving
            // [A,B,D,C,D]; the old D, now at 4, is then removed, giving [A,B,D,C]. With no current
            // song in the queue, the song is appended.
            val list = ArrayList(songList!!)
            val index = list.indexOf(_currentSong.value)
            if (index >= 0) {
                val songIndex = list.indexOf(song)

                list.add(index + 1, song)
                if (songIndex >= 0) {
                    // the old entry moved one place back if it was behind the insert point
                    list.removeAt(if (songIndex > index) songIndex + 1 else songIndex)
                }
            } else {
                list.add(song)
            }
            withContext(Dispatchers.IO) {
                playlistDatabase.getPlaylistDao().clear()
                playlistDatabase.getPlaylistDao().insertAll(list)
            }
            _playlist.value = list
            // nextSongCount counts pending play-next inserts, which Shuffle plays in order before
            // picking at random.
            ConfigPreferences.nextSongCount = ConfigPreferences.nextSongCount + 1
        }
    }

    /**
     * An equal entry is replaced in place, so it keeps its position; otherwise the song is
     * appended. The queue is saved and published before play2 runs, so play2 finds the song.
     */
    override fun addAndPlay(song: SongEntity) {
        launch(Dispatchers.Main.immediate) {
            val newPlaylist = _playlist.value!!.toMutableList()
            val index = newPlaylist.indexOf(song)
            if (index >= 0) {
                newPlaylist[index] = song
            } else {
                newPlaylist.add(song)
            }
            withContext(Dispatchers.IO) {
                playlistDatabase.getPlaylistDao().clear()
                playlistDatabase.getPlaylistDao().insertAll(newPlaylist)
            }
            _playlist.value = newPlaylist
            play2(song)
        }
    }

    /**
     * In Shuffle, queued play-next songs play in order while nextSongCount is positive, then picks
     * are random. Single repeats only when auto is true. Loop wraps from the last entry to the
     * first.
     */
    override fun playNext(auto: Boolean) {
        val playList = _playlist.value
            ?: return
        if (playList.isEmpty()) return

        _positionFlow.value = 0
        _seekPosition.value = 0
        when (playModeState.value) {
            PlayMode.Shuffle -> {
                if (ConfigPreferences.nextSongCount <= 0) {
                    val shuffleSong = pickRandomSong(playList)
                    play2(shuffleSong)
                } else {
                    playNextInList(playList)
                }
            }

            PlayMode.Single -> {
                // 下一首歌曲默认逻辑，是循环播放
                if (!auto) {
                    playNextInList(playList)
                    return
                }
                play2(_currentSong.value)
            }

            PlayMode.Loop -> {
                playNextInList(playList)
            }
        }
    }

    /**
     * Resets nextSongCount to 0, which drops any pending play-next order. Shuffle picks at random
     * rather than going back.
     */
    override fun playPrevious(auto: Boolean) {
        val list = _playlist.value
            ?: return
        if (list.isEmpty()) return

        _positionFlow.value = 0
        _seekPosition.value = 0
        ConfigPreferences.nextSongCount = 0
        when (playModeState.value) {
            PlayMode.Shuffle -> {
                val shuffleSong = pickRandomSong(list)
                play2(shuffleSong)
            }

            PlayMode.Single -> {
                if (!auto) {
                    playPreviousInList(list)
                    return
                }
                play2(_currentSong.value)
            }

            PlayMode.Loop -> {
                playPreviousInList(list)
            }
        }
    }

    /**
     * Replaces the stored playlist in the database with songList.
     */
    override fun playFromList(song: SongEntity, songList: List<SongEntity>) {
        launch(Dispatchers.Main.immediate) {
            withContext(Dispatchers.IO) {
                playlistDatabase.getPlaylistDao().clear()
                playlistDatabase.getPlaylistDao().insertAll(songList)
            }
        }
    }

    override val player: ExoPlayer
        get() = _player

    /**
     * The mode is saved to ConfigPreferences before it is published.
     */
    override fun setPlayMode(mode: PlayMode) {
        ConfigPreferences.playMode = mode.value
        playModeState.value = mode
    }

    /**
     * Seeks are ignored unless the player is ready; the position is in milliseconds.
     */
    override fun seekTo(position: Int) {
        if (_player.getPlaybackState() == Player.STATE_READY) {
            _mediaSession.updatePlaybackState()
            _player.seekTo(
                position.toLong()
            )
        }
    }

    /**
     * Sets Idle at once rather than waiting for the listener's STATE_IDLE callback.
     */
    override fun stop() {
        _player.stop()
        _playState.value = PlayState.Idle
    }

    /**
     * The player position while playing or paused; any other state gives 0.
     */
    override val currentPosition2: Long
        get() {
            val playState = _playState.value
            if (playState.isPlaying || playState.isPausing) {
                return _player.getCurrentPosition()
            }

            return 0L
        }

    /**
     * A non-null list replaces the queue, saved before it is published, and then song is played.
     * play2 ignores the song if it is not in the resulting queue.
     */
    override fun playSong(song: SongEntity, list: List<SongEntity>?) {
        launch(Dispatchers.Main.immediate) {
            if (list != null) {
                withContext(Dispatchers.IO) {
                    playlistDatabase.getPlaylistDao().clear()
                    playlistDatabase.getPlaylistDao().insertAll(list)
                }
                _playlist.value = list
            }
            play2(song)
        }
    }

    private fun pickRandomSong(playList: List<SongEntity>): SongEntity {
        // A single song, or a list whose entries all share the current song's uniqueId, returns
        // the last entry. Otherwise the pick is retried until its uniqueId differs from the
        // current song's.
        if (playList.size == 1 || playList.all { it.uniqueId == _currentSong.value?.uniqueId }) {
            return playList.last()
        }
        val shuffleSong = playList[Random().nextInt(playList.size)]
        if (shuffleSong.uniqueId != _currentSong.value?.uniqueId) {
            return shuffleSong
        }

        return pickRandomSong(playList)
    }

    /**
     * A current song not in the list gives indexOf -1, so the first entry plays. For example,
     * current index 3 in a list of 4 wraps to 0. Each call also uses up one pending play-next.
     */
    private fun playNextInList(playList: List<SongEntity>) {
        val nextSong = _currentSong.value
        val nextIndex = playList.indexOf(nextSong) + 1
        val nextSong2 = playList[if (nextIndex >= playList.size) 0 else nextIndex]
        play2(nextSong2)

        if (ConfigPreferences.nextSongCount > 0) {
            ConfigPreferences.nextSongCount = ConfigPreferences.nextSongCount - 1
        }
    }

    /**
     * Index 0 gives -1, and a song not in the list gives -2; both wrap to the last entry. For
     * example, current at 0 in a list of 4 plays index 3.
     */
    private fun playPreviousInList(playList: List<SongEntity>) {
        val nextSong = _currentSong.value
        val nextIndex = playList.indexOf(nextSong) - 1
        val nextSong2 = playList[if (nextIndex < 0) playList.size - 1 else nextIndex]
        play2(nextSong2)
    }

    // Logs to Firebase and, when a token is given, sends the same parameters to Adjust
    private inline fun logEvent(
        event: String,
        adjustToken: String,
        block: ParametersBuilder.() -> Unit,
    ) {
        Firebase.analytics.logEvent(event, ParametersBuilder().apply(block).bundle)
        if (adjustToken.isNotEmpty()) {
            val adjustEvent = AdjustEvent(adjustToken)
            // block runs a second time to build a separate bundle for Adjust. Values are read with
            // getString.
            val params = ParametersBuilder().apply(block).bundle
            for (key in params.keySet()) {
                adjustEvent.addCallbackParameter(key, params.getString(key))
            }
            Adjust.trackEvent(adjustEvent)
        }
    }
}
