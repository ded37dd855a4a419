/*
 * Binds a daily-album item: the holder's model is read as an ApiDailyAlbum, and its cover, album
 * name and artist name are written into an ItemAlbumBinding. The binding is created once per
 * holder, through the generated static bind(View), and reused from vh.viewBinding afterwards.
 */
package app.ui.callbacks

import android.view.View
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemAlbumBinding
import com.music.player.datum.bean.api.ApiDailyAlbum
import com.music.player.power.resolveImageUrl

object AlbumItemBinder2 : Function1<BaseRecyclerAdapter.AdapterItem, Unit> {
    override fun invoke(vh: BaseRecyclerAdapter.AdapterItem) {
        // The holder's model must be an ApiDailyAlbum, or this cast throws ClassCastException.
        val model = vh.getModel() as ApiDailyAlbum
        val cached = vh.viewBinding
        val binding: ItemAlbumBinding
        if (cached == null) {
            // Bind through the generated static bind(View) once and cache it on the holder
            binding = ItemAlbumBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, vh.itemView) as ItemAlbumBinding
            vh.viewBinding = binding
        } else {
            binding = cached as ItemAlbumBinding
        }

        // The image URL comes from resolveImageUrl, called with false as its second argument.
        binding.setCoverUrl(resolveImageUrl(model.albumCoverImg, false))
        binding.textView.text = model.albumName
        binding.textViewBottom.text = model.artistName
    }
}
