/*
 * Plays a tapped search result only when its model is a SongItem, converting it to a SongEntity
 * and passing it to playSong with the activity. Any other YTItem subtype does nothing.
 */
package app.ui.callbacks

import com.drake.brv.BindingAdapter
import com.music.player.power.playSong
import com.music.player.power.toSongEntity
import com.music.player.ui.act.SearchActivity2
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem

class SearchActivityItemClick(
    val activity: SearchActivity2
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<YTItem>()
        if (item is SongItem) {
            playSong(item.toSongEntity(), true, activity)
        }
    }

    override fun invoke(itemView: BindingAdapter.BindingViewHolder, position: Int) {
        onClick(itemView, position)
    }
}
