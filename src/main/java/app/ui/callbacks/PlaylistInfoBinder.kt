/*
 * Applies a newly delivered CustomPlaylist, which may be null, to the playlist info screen, then
 * starts PlaylistLoader on the IO dispatcher.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.Utils
import com.music.player.ui.act.PlayListInfoActivity
import kotlinx.coroutines.Dispatchers

class PlaylistInfoBinder(
    private val adapter: i7.d_2,
    private val binding: ActivityPlayListInfoBinding,
    private val activity: PlayListInfoActivity,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val custom = it as CustomPlaylist?
        binding.blurPlaylistLayout.setTitle(custom?.name ?: "")
        activity.playlist = custom
        // songs is emptied before the loader starts, so entries from a previous playlist are not
        // kept; a null playlist gives an empty title.
        activity.songs.clear()
        
        binding.custom = activity.playlist
        Utils.launch(activity, Dispatchers.IO, PlaylistLoader(activity, binding, adapter, null), 2)
    }
}
