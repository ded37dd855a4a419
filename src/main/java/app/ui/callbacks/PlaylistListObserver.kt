/*
 * Reacts to each new song list on the playlist info screen. Each call launches its own coroutine
 * through launchIn, which saves the list with PlaylistSongsSaveCoroutine using the activity's
 * binding and adapter.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.launchIn
import com.music.player.ui.act.PlayListInfoActivity

class PlaylistListObserver(
    private val adapter: BaseRecyclerAdapter,
    private val binding: ActivityPlayListInfoBinding,
    private val activity: PlayListInfoActivity
) : (List<SongEntity>) -> Unit {

    override fun invoke(songList: List<SongEntity>) {

        activity.launchIn {

            PlaylistSongsSaveCoroutine(
                activity,
                songList,
                binding,
                adapter
            ).save()
        }
    }
}
