/*
 * Loads saved private-radio songs. It splits ConfigPreferences.privateRadio20 on commas and
 * queries each piece through the private radio song DAO, keeping found songs in setting order.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import kotlinx.coroutines.CoroutineScope

suspend fun getSavedRadioSongs(): MutableList<SongEntity> {
    val songList = ArrayList<SongEntity>()
    val musicDao = MusicDatabase.databaseLazy.value.getPrivateRadioSongDao()
    
    // Pieces with no row or a null songEntity are dropped, so the result can be shorter than the
    // split. Repeated pieces give repeated songs.
    ConfigPreferences.privateRadio20.split(",").map {
        musicDao.query(it)?.songEntity
    }.forEach { song ->
        song?.let(songList::add)
    }
    
    return songList
}

/** The block form the private radio's callers hand to withContext: getSavedRadioSongs(). */
class SavedRadioSongsCoroutine(
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> List<SongEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<SongEntity> = getSavedRadioSongs()
}
