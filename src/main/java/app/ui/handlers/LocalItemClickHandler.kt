package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ArtistInfoActivity
import com.music.player.ui.frag.LocalFragment

/**
 * A tapped artist of the local tab opens the artist screen with that artist's local songs, as in
 * the all-artists list; the host activity then gets its interstitial chance.
 */
class LocalItemClickHandler(private val fragment: LocalFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val (artistName, songList) = holder.getModel<Pair<*, List<SongEntity>>>()
        val activity = fragment.activity ?: return
        val extras = bundleOf("artist" to artistName.toString(), "song_list" to songList)
        activity.startActivity(Intent(activity, ArtistInfoActivity::class.java).putExtras(extras))
        fragment.activityCallback?.checkFirstIntAd("singerint")
    }
}
