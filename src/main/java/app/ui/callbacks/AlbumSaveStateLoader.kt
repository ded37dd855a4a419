package app.ui.callbacks

import com.music.player.datum.db.MusicDatabase
import com.music.player.power.hide
import com.music.player.ui.act.AlbumInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up whether the album or playlist with this id was saved already (SaveToPlaylistCoroutine
 * keeps the id in ytId); a saved one hides the save button as the save itself does.
 */
class AlbumSaveStateLoader(
    private val ytId: String,
    private val activity: AlbumInfoActivity,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = MusicDatabase.HistoryDao.getByName(ytId) != null
        if (saved) {
            withContext(Dispatchers.Main) {
                activity.binding.btSave.hide()
                activity.binding.viewGap.hide()
            }
        }
    }
}
