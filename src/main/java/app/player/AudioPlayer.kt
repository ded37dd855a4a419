package app.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.music.player.datum.bean.PlayMode
import com.music.player.datum.bean.PlayState
import com.music.player.datum.bean.SongEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's one player (AudioPlayerImpl): the queue, the current song, the play state, position,
 * duration and play mode, and the commands on them. The members after the first block are the
 * other names the screens, the service and the session use for the same state and commands.
 */
interface AudioPlayer {
    val playlistState: MutableLiveData<List<SongEntity>>
    val currentSongState: LiveData<SongEntity?>
    val playNextSong: StateFlow<PlayState>
    val positionState: StateFlow<Long>
    val durationState: StateFlow<Long>
    val playModeState: MutableStateFlow<PlayMode>
    val player: ExoPlayer
    val currentPosition2: Long

    fun delete(song: SongEntity)
    fun togglePlayPause()
    fun play2(song: SongEntity?)
    fun addToNext(song: SongEntity)
    fun addAndPlay(song: SongEntity)
    fun playNext(auto: Boolean)
    fun playPrevious(auto: Boolean)
    fun playFromList(song: SongEntity, songList: List<SongEntity>)
    fun setPlayMode(mode: PlayMode)
    fun seekTo(position: Int)
    fun stop()
    fun playSong(song: SongEntity, list: List<SongEntity>?)

    // The play state
    val playState: StateFlow<PlayState> get() = playNextSong
    fun playState(): StateFlow<PlayState> = playNextSong
    fun state(): StateFlow<PlayState> = playNextSong
    val playStateFlow: StateFlow<PlayState> get() = playNextSong
    fun playStateFlow(): StateFlow<PlayState> = playNextSong
    val playStateLiveData: StateFlow<PlayState> get() = playNextSong
    fun playStateLiveData(): StateFlow<PlayState> = playNextSong

    // The current song and the queue
    val currentSongLiveData: MutableLiveData<SongEntity?>
        get() = currentSongState as MutableLiveData<SongEntity?>
    val currentSong: LiveData<SongEntity?> get() = currentSongState
    fun currentSong(): LiveData<SongEntity?> = currentSongState
    fun songLiveData(): LiveData<SongEntity?> = currentSongState
    fun playStates(): LiveData<SongEntity?> = currentSongState
    val currentPlaylistLiveData: LiveData<List<SongEntity>> get() = playlistState
    /** The queue, again each time the current song changes (the queue screen marks the playing one). */
    val songsLiveData: LiveData<List<SongEntity>>
        get() = MediatorLiveData<List<SongEntity>>().apply {
            val update = { playlistState.value?.let { value = it } }
            addSource(playlistState) { update() }
            addSource(currentSongState) { update() }
        }
    fun playlist(): List<SongEntity> = playlistState.value ?: emptyList()

    /** The queue's current song, as the session service reads it. */
    fun queueComponent(): Queue = Queue { currentSongState.value }

    fun interface Queue {
        fun currentSong(): SongEntity?
    }

    // Position, duration and mode
    val progressLiveData: StateFlow<Long> get() = positionState
    val progressFlow: StateFlow<Long> get() = positionState
    fun progressFlow(): StateFlow<Long> = positionState
    val positionFlow: StateFlow<Long> get() = positionState
    fun position(): StateFlow<Long> = positionState
    val durationLiveData: StateFlow<Long> get() = durationState
    val durationFlow: StateFlow<Long> get() = durationState
    fun duration(): StateFlow<Long> = durationState
    val playMode: MutableStateFlow<PlayMode> get() = playModeState
    val playModeLiveData: StateFlow<PlayMode> get() = playModeState
    fun playModeFlow(): StateFlow<PlayMode> = playModeState
    fun changePlayMode(mode: PlayMode) = setPlayMode(mode)

    /** Order, then shuffle, then repeat one, then order again. */
    fun togglePlayMode() = setPlayMode(
        when (playModeState.value) {
            PlayMode.Loop -> PlayMode.Shuffle
            PlayMode.Shuffle -> PlayMode.Single
            PlayMode.Single -> PlayMode.Loop
        }
    )

    // Commands
    fun togglePlay() = togglePlayPause()
    fun skipToNext() = playNext(false)
    fun skipToPrevious() = playPrevious(false)

    /** Resumes, or starts the current song when nothing is loaded. */
    fun play() {
        val state = playNextSong.value
        if (!state.isPlaying && !state.isPreparing) togglePlayPause()
    }

    fun pause() {
        if (playNextSong.value.isPlaying) togglePlayPause()
    }

    /** Adds the song to the queue if it is not there and plays it. */
    fun play(song: SongEntity) = addAndPlay(song)
    fun playSong(song: SongEntity) = addAndPlay(song)
    fun addToQueue(song: SongEntity) = addAndPlay(song)
    fun setSong(song: SongEntity) = addAndPlay(song)

    /** Replaces the queue with the list and plays the song in it. */
    fun play(song: SongEntity, list: List<SongEntity>) = playSong(song, list)
    fun setQueue(song: SongEntity, list: List<SongEntity>) = playSong(song, list)
    fun playNext(song: SongEntity) = addToNext(song)

    /** Puts a stored queue back without starting playback. */
    fun seedPlaylist(song: SongEntity, list: List<SongEntity>) {
        playFromList(song, list)
        playlistState.postValue(list)
        currentSongLiveData.postValue(song)
    }

    fun player(): ExoPlayer = player
    fun mediaPlayer(): ExoPlayer = player
    fun addPlayerListener(listener: Player.Listener) = player.addListener(listener)
    fun removePlayerListener(listener: Player.Listener) = player.removeListener(listener)
}
