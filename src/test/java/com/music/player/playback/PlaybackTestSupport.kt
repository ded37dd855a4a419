package com.music.player.playback

import android.os.Looper
import androidx.media3.common.Player
import app.player.AudioPlayer
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.PlaylistMusicDatabase
import com.music.player.power.ConfigPreferences
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.tunecho.standin.StandIn
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Songs of the stand-in catalogue, as the app's lists make them (online, by their media id). */
internal val catalogueSongs = listOf(
    "sv000000001" to "Paper Satellites",
    "sv000000002" to "Quiet Engines",
    "sv000000003" to "Polaroid Rain",
    "sv000000004" to "Kite String",
).map { (id, title) -> SongEntity(type = SongEntity.ONLINE, title = title, ytMediaId = id) }

/**
 * The stand-in server, the settings store, an empty stored queue and play mode "in order" (the
 * database and the store outlive one test in the same JVM), so a new player restores nothing.
 */
internal fun startPlaybackWorld() {
    StandIn.ensureStarted()
    // The app's context helper (ContextHolder.appContext) is AndroidUtilCode's application, kept from an earlier test.
    Utils.init(RuntimeEnvironment.getApplication())
    MMKV.initialize(RuntimeEnvironment.getApplication())
    PlaylistMusicDatabase.PlaylistDao.clear()
    ConfigPreferences.currentSongId = ""
    ConfigPreferences.playMode = 0
}

/**
 * Runs the main looper until the condition holds; the player's own threads run meanwhile. With
 * advanceClock the device clock moves on too, so the player's timed work runs: under Robolectric
 * the audio output takes a whole stream at once, so a playing track then ends at once.
 */
internal fun idleUntil(advanceClock: Boolean = false, timeoutMs: Long = 30000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        if (advanceClock) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        } else {
            shadowOf(Looper.getMainLooper()).idle()
        }
        Thread.sleep(5)
    }
}

/** The media ids the player has started to play, in order (a playing state can be brief here). */
internal class PlayedItems(private val player: Player) : Player.Listener {
    val ids = mutableListOf<String>()

    init {
        player.addListener(this)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) ids += player.currentMediaItem?.mediaId ?: ""
    }

    /** Waits until the song's stream has started to play since the last wait. */
    fun await(song: SongEntity) {
        idleUntil(advanceClock = true) { song.ytMediaId in ids }
        ids.clear()
    }
}

/**
 * Waits until the app's player is playing and holds the player's own thread there, so the track
 * does not end while the test moves the clock on; the returned function lets the thread go.
 */
internal fun holdWhilePlaying(player: AudioPlayer): () -> Unit {
    val playbackLooper = shadowOf(player.player.playbackLooper)
    while (true) {
        idleUntil(advanceClock = true) { player.playNextSong.value.isPlaying }
        playbackLooper.pause()
        shadowOf(Looper.getMainLooper()).idle()
        if (player.playNextSong.value.isPlaying) return { playbackLooper.unPause() }
        playbackLooper.unPause()
    }
}
