package app.ui.handlers

import app.ads2.loadImage
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemAlbumBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import com.tunecho.music.R

/** Binds an album of the local tab: its name, and the cover and artist of its first song. */
class LocalAlbumBindHandler(private val fragment: LocalFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val (album, songs) = holder.getModel<Pair<*, List<SongEntity>>>()
        val binding = holder.getBinding<ItemAlbumBinding>()
        binding.textView.text = album?.toString()
        binding.imageView.loadImage(songs.firstOrNull()?.rightCover, R.mipmap.search_albums_noimage)
        binding.textViewBottom.text = songs.firstOrNull()?.artist
    }
}
