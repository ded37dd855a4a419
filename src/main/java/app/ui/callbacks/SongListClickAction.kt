/*
 * Plays the tapped song using the list fixed at construction and the holder's own context.
 * playSongs therefore receives that stored list even if the adapter's models have changed since.
 */
package app.ui.callbacks

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs

class SongListClickAction(
    val list: List<SongEntity>
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val entity = holder.getModel<SongEntity>()
        playSongs(holder.context, list, entity)
    }

    override fun invoke(itemView: BindingAdapter.BindingViewHolder, position: Int) {
        onClick(itemView, position)
    }
}
