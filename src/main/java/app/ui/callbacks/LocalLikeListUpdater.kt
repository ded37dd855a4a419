/*
 * Refreshes the liked-songs screen from a favorites list that may be null. Songs flagged
 * isLikeSong drive the state layout, the play button, the blurred header cover, the list models
 * and the header track count, in that order.
 */
package app.ui.callbacks

import com.drake.brv.utils.models
import com.music.player.databinding.ActivityMyLocalLikeBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.MyLocalLikeActivity
import com.music.player.power.hide
import com.tunecho.music.R

class LocalLikeListUpdater(
    private val binding: ActivityMyLocalLikeBinding,
    private val activity: MyLocalLikeActivity
) : (List<SongEntity>?) -> Unit {
    override fun invoke(favoriteList: List<SongEntity>?) {
        // Null and empty both become an empty list, so the loop adds nothing and the empty branch
        // runs.
        val songList = if (favoriteList.isNullOrEmpty()) emptyList() else favoriteList.toList()
        
        val likeSongList = ArrayList<SongEntity>(songList.size)
        val likeMvList = ArrayList<SongEntity>(songList.size)
        
        songList.takeIf { it.isNotEmpty() }?.forEach { song ->
            if (song.isLikeMv) likeMvList.add(song)
            if (song.isLikeSong) likeSongList.add(song)
        }
        
        val playButton = binding.blurPlaylistLayout.getPlayButton()
        // Only liked songs decide content or empty, and the play button receives the liked songs.
        if (likeSongList.isNotEmpty()) {
            binding.state.showContent()
            playButton.setOnClickListener(MultiClickListener(1, activity, likeSongList))
        } else {
            binding.state.showEmpty()
            playButton.hide()
        }
        
        // With no liked songs the cover URL falls back to an empty string rather than null, beside
        // the mipmap.
        val coverUrl = likeSongList.firstOrNull()?.rightCover.orEmpty()
        binding.blurPlaylistLayout.loadBlurImage(R.mipmap.bg_playlists_like, coverUrl)
        
        // While the adapter held by adapterLazy has no models, the list goes straight to it. Once
        // it has models, they are replaced through binding.rv instead.
        if (activity.adapterLazy.models.isNullOrEmpty()) {
            activity.adapterLazy.models = likeSongList
        } else {
            binding.rv.models = likeSongList
        }
        
        // The count covers liked songs only, e.g. 3 songs plus 2 MVs shows 3.
        binding.blurPlaylistLayout.setContent(activity.getString(R.string.d_tracks, likeSongList.size))
    }
}
