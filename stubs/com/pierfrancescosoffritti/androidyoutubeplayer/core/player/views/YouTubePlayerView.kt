// Stand-in for android-youtube-player's YouTubePlayerView. The real view runs YouTube's iframe
// player in a WebView, which needs a browser engine and youtube.com; this one resolves the video's
// stream with the innertube player request (the stand-in server here) and plays it in a media3
// ExoPlayer, shown by a media3 PlayerView with its own controls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.torsanix.innertube.YouTube
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ready (onReady to every listener) once attached to a window; pauses when the lifecycle it
 * observes stops and releases its player when that lifecycle is destroyed.
 */
class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleEventObserver {

    private val listeners = LinkedHashSet<YouTubePlayerListener>()
    private val playerView = PlayerView(context)
    private var player: StreamPlayer? = null

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun addYouTubePlayerListener(listener: YouTubePlayerListener): Boolean = listeners.add(listener)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (player != null) return
        val ready = StreamPlayer()
        player = ready
        playerView.player = ready.exo
        listeners.toList().forEach { it.onReady(ready) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> player?.exo?.pause()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    fun release() {
        playerView.player = null
        player?.release()
        player = null
    }

    private inner class StreamPlayer : YouTubePlayer, Player.Listener {
        val exo: ExoPlayer = ExoPlayer.Builder(context).build().also { it.addListener(this) }
        private val scope = MainScope()

        override fun loadVideo(videoId: String, startSeconds: Float) {
            exo.stop()
            emit(PlayerState.UNSTARTED)
            scope.launch {
                val response = withContext(Dispatchers.IO) { YouTube.player(videoId) }.getOrNull()
                val status = response?.playabilityStatus?.status
                val data = response?.streamingData
                // Muxed formats (picture and sound) come first, then the adaptive ones.
                val url = (data?.formats.orEmpty() + data?.adaptiveFormats.orEmpty())
                    .firstNotNullOfOrNull { it.url }
                when {
                    // Errors come from the innertube playability status, not from the iframe's
                    // error codes: no response gives UNKNOWN, "ERROR" gives VIDEO_NOT_FOUND, any
                    // status other than "OK" gives VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER, and a
                    // playable video with no direct url gives HTML_5_PLAYER.
                    response == null -> error(PlayerError.UNKNOWN)
                    status == "ERROR" -> error(PlayerError.VIDEO_NOT_FOUND)
                    status != "OK" -> error(PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER)
                    url == null -> error(PlayerError.HTML_5_PLAYER)
                    else -> {
                        exo.setMediaItem(MediaItem.fromUri(url))
                        // startSeconds becomes milliseconds, so 12.5 seeks to 12500; the seek is
                        // set before prepare, so playback starts there.
                        exo.seekTo((startSeconds * 1000).toLong())
                        exo.prepare()
                        exo.play()
                    }
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> emit(PlayerState.BUFFERING)
                Player.STATE_ENDED -> emit(PlayerState.ENDED)
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                emit(PlayerState.PLAYING)
            } else if (exo.playbackState == Player.STATE_READY) {
                emit(PlayerState.PAUSED)
            }
        }

        /**
         * Every ExoPlayer failure, whatever its cause, reaches listeners as HTML_5_PLAYER.
         */
        override fun onPlayerError(error: PlaybackException) = error(PlayerError.HTML_5_PLAYER)

        private fun emit(state: PlayerState) = listeners.toList().forEach { it.onStateChange(this, state) }

        private fun error(error: PlayerError) = listeners.toList().forEach { it.onError(this, error) }

        fun release() {
            scope.cancel()
            exo.release()
        }
    }
}
