package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.AlbumInfo
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AlbumInfoActivity
import com.music.player.ui.frag.LocalFragment

/**
 * A tapped album of the local tab opens the album screen with its local songs, as in the
 * all-albums list; an album without songs does nothing.
 */
class LocalAlbumClickHandler(private val fragment: LocalFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val (album, songs) = holder.getModel<Pair<*, List<SongEntity>>>()
        val first = songs.firstOrNull() ?: return
        val activity = fragment.activity ?: return
        val info = AlbumInfo(first.artist, first.artistId.toInt(), album.toString(), first.rightCover, songs)
        activity.startActivity(Intent(activity, AlbumInfoActivity::class.java).putExtras(bundleOf("album" to info)))
        fragment.activityCallback?.checkFirstIntAd("albumint")
    }
}
