/*
 * Binds one album row. It reads the holder's ApiTagAlbum model, reuses or creates the row's
 * ItemAlbumBinding, and then fills in the cover URL, album name and artist name.
 */
package app.ui.callbacks

import android.view.View
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemAlbumBinding
import com.music.player.datum.bean.api.ApiTagAlbum
import com.music.player.power.toImageUrl

object AlbumItemBinder3 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(itemView: BindingAdapter.BindingViewHolder) {
        val album = itemView.getModel<ApiTagAlbum>()
        // The first bind of a view creates the binding through the generated static bind(View) by
        // reflection and stores it on the holder, so later rebinds of that view reuse it.
        val binding = itemView.viewBinding as ItemAlbumBinding? ?: (ItemAlbumBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, itemView.itemView)
                as ItemAlbumBinding? ?:
                throw NullPointerException("null cannot be cast to non-null type com.music.player.databinding.ItemAlbumBinding"))
                .also { itemView.viewBinding = it }
        binding.coverUrl = album.albumCoverImg.toImageUrl(false)
        binding.textView.text = album.albumName
        binding.textViewBottom.text = album.artistName
    }
}
