package app.ui.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityCurrentPlaylistBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.CurrentPlaylistActivity

/**
 * Shows the queue in the list with the playing song marked, and brings that song's row to the
 * middle of the list (or jumps to it when it is off screen).
 */
class CurrentPlaylistUpdater(
    private val activity: CurrentPlaylistActivity,
    private val adapter: BindingAdapter,
    private val binding: ActivityCurrentPlaylistBinding,
) : (List<SongEntity>) -> Unit {
    override fun invoke(songs: List<SongEntity>) {
        val playing = activity.audioPlayer.currentSongState.value
        songs.forEach { it.isPlaying = it == playing }
        adapter.models = songs
        val rvPlayList = binding.rvPlayList
        rvPlayList.post {
            val index = songs.indexOf(playing)
            val manager = rvPlayList.layoutManager as LinearLayoutManager
            val top = manager.findViewByPosition(index)?.top ?: 0
            if (index <= manager.findLastVisibleItemPosition() && manager.findFirstVisibleItemPosition() <= index) {
                rvPlayList.scrollBy(0, top - rvPlayList.height / 2)
            } else if (index >= 0) {
                rvPlayList.scrollToPosition(index)
            }
        }
    }
}
