/*
 * Binds one artist row from its name-and-songs pair. The avatar loads from the first song's
 * rightCover, or null when the list is empty, with a placeholder mipmap passed alongside. The name
 * is set as a CharSequence, so any spans stay.
 */
package app.ui.callbacks

import app.ads2.loadAvatar
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemSelectArtist3Binding
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R

object ArtistItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<Pair<CharSequence, List<SongEntity>>>()
        val binding = holder.getBinding<ItemSelectArtist3Binding>()

        binding.imageView.loadAvatar(model.second.firstOrNull()?.rightCover, R.mipmap.search_singer_noimage)
        binding.textView.text = model.first
    }
}
