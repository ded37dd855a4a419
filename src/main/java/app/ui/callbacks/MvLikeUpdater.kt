package app.ui.callbacks

import androidx.lifecycle.Observer
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.MvActivity
import com.tunecho.music.R

/**
 * Follows the liked list for the MV screen: the video counts as liked (isLoaded) while its row in
 * the list has the MV like flag, and the like button shows that state.
 */
class MvLikeUpdater(private val activity: MvActivity) : Observer<List<SongEntity>> {
    override fun onChanged(value: List<SongEntity>) {
        val song = activity.songEntity ?: return
        activity.isLoaded = value.any { it.uniqueId == song.uniqueId && it.isLikeMv }
        activity.binding.ivLike.setImageResource(
            if (activity.isLoaded) R.mipmap.mv_like1 else R.mipmap.mv_like0
        )
    }
}
