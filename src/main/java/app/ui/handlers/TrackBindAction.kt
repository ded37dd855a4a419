package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemTrackBinding
import com.music.player.datum.bean.SongEntity

/**
 * Binds a track row: a search result shows its title with the query highlighted.
 */
object TrackBindAction : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val song = holder.getModel<SongEntity>()
        holder.getBinding<ItemTrackBinding>().textView6.text = song.spannable ?: song.title
    }
}
