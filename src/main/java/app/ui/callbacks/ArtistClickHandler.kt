/*
 * Handles a click on an artist row. It reads the row's name-and-songs pair, packs both into a
 * Bundle and starts ArtistInfoActivity with it. Then it calls checkFirstIntAd with the "singerint"
 * key; viewId is not used.
 */
package app.ui.callbacks

import android.content.Intent
import android.text.SpannableString
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AllArtistsActivity
import com.music.player.ui.act.ArtistInfoActivity

class ArtistClickHandler(private val activity: AllArtistsActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val (artistName, songList) = holder.getModel<Pair<SpannableString, List<SongEntity>>>()
        
        // The name arrives as a SpannableString, so toString strips its spans before it goes into
        // the Bundle under "artist".
        val artistData = arrayOf(
            "artist" to artistName.toString(),
            "song_list" to songList
        )
        
        val intent = Intent(activity, ArtistInfoActivity::class.java).apply {
            putExtras(bundleOf(*artistData))
        }
        
        activity.startActivity(intent)
        activity.checkFirstIntAd("singerint")
    }
}
