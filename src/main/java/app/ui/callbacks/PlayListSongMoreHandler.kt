package app.ui.callbacks

import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.widget.SongMoreDialog

/**
 * A song row's more button on the playlist screen: the song menu, which for the user's own
 * playlists also offers removing the song from the playlist.
 */
class PlayListSongMoreHandler(
    private val activity: PlayListInfoActivity,
    private val binding: ActivityPlayListInfoBinding,
) : (i7.d_2.a_2, Int) -> Unit {

    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val song = holder.d<SongEntity>()
        val removeFromPlaylist = if (activity.playlist?.type == CustomPlaylist.CUSTOM) {
            { activity.removeSong(binding, song, holder.modelPosition) }
        } else null
        SongMoreDialog(activity, song, false, removeFromPlaylist).show()
    }
}
