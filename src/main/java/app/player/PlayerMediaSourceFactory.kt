package app.player

import androidx.media3.exoplayer.source.MediaSource

/** The player's media source factory: the default one built over the caching, resolving sources. */
class PlayerMediaSourceFactory(factory: MediaSource.Factory) : MediaSource.Factory by factory
