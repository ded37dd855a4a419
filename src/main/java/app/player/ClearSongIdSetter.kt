/*
 * Stores the current song's uniqueId as ConfigPreferences.currentSongId, or an empty string for
 * null.
 */
package app.player

import com.music.player.datum.bean.SongEntity
import com.music.player.power.ConfigPreferences

internal object ClearSongIdSetter : Function1<SongEntity?, Unit> {
    override fun invoke(songEntity: SongEntity?) {
        ConfigPreferences.currentSongId = songEntity?.uniqueId ?: ""
    }
}
