package playback

import android.content.Context

/**
 * The MV screen's video player under the shrinker's name for media3's ExoPlayer; its Builder
 * holds what app.dispatch6.MediaPlayerHandle builds the player from. A builder builds once:
 * the caller checks and sets [Builder.built] before it makes the handle.
 */
object VideoPlayer {
    class Builder(val context: Context) {
        @JvmField
        var built = false
    }
}
