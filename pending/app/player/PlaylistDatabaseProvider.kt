package app.player

import com.music.player.datum.db.PlaylistMusicDatabase

internal object PlaylistDatabaseProvider : Function0<PlaylistMusicDatabase.Accessor> {
    /**
     * Lazy initializer that gives AudioPlayerImpl the playlist database accessor on first use.
     */
    override operator fun invoke(): PlaylistMusicDatabase.Accessor = PlaylistMusicDatabase.accessor
}
