package app.ui.callbacks

import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.datum.db.PlaylistMusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.sortSongEntities
import com.music.player.ui.act.PlayListInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the shown playlist's songs: each id is looked up in the music database, then in the
 * playlist database (ids found in neither are dropped), sorted by the playlist sort rule, and
 * shown with the header and buttons updated.
 */
class PlaylistLoader(
    private val activity: PlayListInfoActivity,
    private val binding: ActivityPlayListInfoBinding,
    private val adapter: i7.d_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ids = activity.playlist?.songs.orEmpty()
        val found = ids.mapNotNull { id ->
            MusicDatabase.downloadDao().findById(id) ?: PlaylistMusicDatabase.getInstance().playlistDao().findById(id)
        }
        val sorted: List<SongEntity> = sortSongEntities(ConfigPreferences.playlistInfoSortRule, found)
        withContext(Dispatchers.Main) {
            activity.songs.clear()
            activity.songs.addAll(sorted)
            adapter.models = ArrayList(activity.songs)
            with(activity) { this@PlaylistLoader.binding.updateViews() }
        }
    }
}
