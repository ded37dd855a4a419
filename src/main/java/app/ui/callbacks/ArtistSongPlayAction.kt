/*
 * Plays the tapped song model from the artist list by passing it, true and the activity to
 * playSong. The click position is ignored.
 */
package app.ui.callbacks

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong
import com.music.player.ui.act.ArtistSongsActivity

class ArtistSongPlayAction(
    val activity: ArtistSongsActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        playSong(holder.getModel<SongEntity>(), true, activity)
    }

    override fun invoke(itemView: BindingAdapter.BindingViewHolder, position: Int) {
        onClick(itemView, position)
    }
}
