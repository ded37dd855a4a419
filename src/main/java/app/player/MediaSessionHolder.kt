/*
 * Mirrors the player's play state and position into a compat media session that is active from
 * construction. updatePlaybackState reads each value once, so the session shows a snapshot until
 * it is called again.
 */
package app.player

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * The player's compat media session: it carries the current song's metadata and the play state
 * for the system's media controls.
 */
class MediaSessionHolder(context: Context, val audioPlayer: AudioPlayer) {
    val session = MediaSessionCompat(context, "AudioPlayer").apply { isActive = true }

    fun updatePlaybackState() {
        val state = audioPlayer.playNextSong.value
        // The first true flag wins, in the order playing, pausing, preparing; a state with none of
        // them set is reported as stopped.
        val playbackState = when {
            state.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            state.isPausing -> PlaybackStateCompat.STATE_PAUSED
            state.isPreparing -> PlaybackStateCompat.STATE_BUFFERING
            else -> PlaybackStateCompat.STATE_STOPPED
        }
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(playbackState, audioPlayer.positionState.value, 1f)
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SEEK_TO
                )
                .build()
        )
    }
}
