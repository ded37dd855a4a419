/*
 * Handles a tap on a song in the artist song list. It starts playback either through the
 * activity's player or by handing the activity's whole song list to playSongs, and the activity's
 * loaded flag decides which.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import app.player.AudioPlayer
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs
import com.music.player.ui.act.ArtistSongsActivity
import com.music.player.ui.act.PlayingActivity

class ArtistSongClickAction(
    val activity: ArtistSongsActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val songData2 = holder.getModel<SongEntity>()
        // Once loaded is set, a tap opens the playing screen and plays only the tapped song.
        // Before that, the first tap with songs present sets loaded and passes the full list
        // instead.
        if (activity.loaded) {
            val bundle = bundleOf()
            activity.startActivity(Intent(activity, PlayingActivity::class.java).putExtras(bundle))
            (activity.apiService as AudioPlayer).play(songData2)
        } else {
            // If songs is null or empty, the tap does nothing and loaded stays false.
            if (!activity.songs.isNullOrEmpty()) {
                activity.loaded = true
                playSongs(activity, activity.songs, songData2)
            }
        }
    }

    override fun invoke(itemView: BindingAdapter.BindingViewHolder, position: Int) {
        onClick(itemView, position)
    }
}
