package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Reads back the private-radio songs whose unique ids PrivateRadioLoader saved in
 * ConfigPreferences.privateRadio20, in the saved order; ids no longer in the radio are skipped.
 */
class SavedRadioSongsCoroutine(
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> List<SongEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<SongEntity> {
        val dao = MusicDatabase.instance.getPrivateRadioSongDao()
        return ConfigPreferences.privateRadio20.split(",").filter { it.isNotEmpty() }
            .mapNotNull { dao.query(it)?.songEntity }
    }
}
