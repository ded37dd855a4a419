package app.dispatch6

import androidx.media3.common.ForwardingPlayer
import androidx.media3.exoplayer.ExoPlayer
import playback.VideoPlayer

/**
 * The player a [VideoPlayer.Builder] makes (the shrinker's name for media3's ExoPlayerImpl): a
 * media3 ExoPlayer on the builder's context, created on the calling thread's looper.
 */
class MediaPlayerHandle(builder: VideoPlayer.Builder) :
    ForwardingPlayer(ExoPlayer.Builder(builder.context).build())
