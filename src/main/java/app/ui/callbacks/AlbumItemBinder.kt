/*
 * Binds an album row whose model is a pair of title and song list. The generated view binding is
 * created once through reflection on its static bind(View) and then cached on the item. The first
 * song supplies the cover and the artist text.
 */
package app.ui.callbacks

import android.view.View
import app.callbacks.BaseRecyclerAdapter
import app.ads2.loadImage
import com.music.player.databinding.ItemAlbum2Binding
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R

internal object AlbumItemBinder : Function1<BaseRecyclerAdapter.AdapterItem, Unit> {

    override fun invoke(item: BaseRecyclerAdapter.AdapterItem) {
        val (name, songs) = item.getModel<Pair<CharSequence?, List<SongEntity>>>()
        // Reuse the cached binding or create it through the generated static bind(View)
        val binding = item.viewBinding as ItemAlbum2Binding?
            ?: (ItemAlbum2Binding::class.java.getMethod("bind", View::class.java)
                .invoke(null, item.itemView) as ItemAlbum2Binding).also { item.viewBinding = it }
        binding.apply {
            textView.text = name
            imageView.loadImage(songs.firstOrNull()?.rightCover, R.mipmap.search_albums_noimage)
            // With an empty song list, both the cover source and the artist text get null.
            textViewBottom.text = songs.firstOrNull()?.artist
        }
    }
}
