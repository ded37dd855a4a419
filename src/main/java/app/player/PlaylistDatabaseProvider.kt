/*
 * Supplies the shared playlist database from playlistDatabaseLazy as AudioPlayerImpl's lazy
 * initializer.
 */
package app.player

import com.music.player.datum.db.PlaylistMusicDatabase

internal object PlaylistDatabaseProvider : Function0<PlaylistMusicDatabase> {
    override operator fun invoke(): PlaylistMusicDatabase = PlaylistMusicDatabase.playlistDatabaseLazy.value
}
