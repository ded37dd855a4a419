/*
 * Saves a new song list for the activity's playlist by writing the song ids to the database on the
 * IO dispatcher. It then updates the activity's list, the adapter and the views.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.PlayListInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistSongsSaveCoroutine(
    private val activity: PlayListInfoActivity,
    private val songs: List<SongEntity>,
    private val binding: ActivityPlayListInfoBinding,
    private val adapter: BaseRecyclerAdapter
) {
    suspend fun save() {
        withContext(Dispatchers.IO) {
            // Only each song's uniqueId is stored, in the same order as songs.
            activity.playlist!!.songs = ArrayList(songs.map { it.uniqueId })
            MusicDatabase.getHistoryDao().update(activity.playlist!!)
        }
        // This runs after withContext returns, back on the caller's dispatcher, so the UI is
        // changed only once the database update has finished.
        activity.songs = songs.toMutableList() as ArrayList<SongEntity>
        adapter.experiment(activity.songs)
        // updateViews is called with the activity as receiver, which is why it sits inside this
        // with block.
        with(activity) { this@PlaylistSongsSaveCoroutine.binding.updateViews() }
    }
}
