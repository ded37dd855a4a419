package callbacks

import com.music.player.databinding.ActivityRecentlyPlayedBinding
import com.music.player.datum.bean.RecentlySongEntity
import com.music.player.power.hide
import com.music.player.power.playSongs
import com.music.player.power.show
import com.music.player.ui.act.RecentlyPlayedActivity
import com.tunecho.music.R

/**
 * Shows the recently played songs in the order the query gives them (newest first): the list, the
 * track count and the header cover; the play button plays them from the first. No songs shows the
 * empty layout.
 */
class RecentlyPlayedCallback(
    private val binding: ActivityRecentlyPlayedBinding,
    private val activity: RecentlyPlayedActivity,
) : (List<RecentlySongEntity>?) -> Unit {

    override fun invoke(recent: List<RecentlySongEntity>?) {
        val songs = recent.orEmpty().map { it.songEntity }
        val playButton = binding.blurPlaylistLayout.getPlayButton()
        if (songs.isEmpty()) {
            binding.emptyLayout.show()
            binding.rv.hide()
            playButton.hide()
        } else {
            binding.emptyLayout.hide()
            binding.rv.show()
            playButton.setOnClickListener { playSongs(activity, songs, songs.first()) }
        }
        binding.blurPlaylistLayout.loadBlurImage(R.mipmap.playlists_recently, songs.firstOrNull()?.rightCover.orEmpty())
        binding.blurPlaylistLayout.setContent(activity.getString(R.string.d_tracks, songs.size))
        activity.adapter.models = songs
    }
}
