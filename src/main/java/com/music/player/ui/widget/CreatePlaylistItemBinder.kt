/*
 * Binds one playlist row. It casts the item's data to CustomPlaylist and reuses the row's view
 * binding, creating it once if needed. It shows the like icon only on the first row, then fills in
 * the name and the cover, with a fallback image.
 */
package com.music.player.ui.widget

import app.callbacks.BaseRecyclerAdapter
import android.view.View
import com.music.player.databinding.ItemCreatePlaylistBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.showView
import com.tunecho.music.R
import app.ads2.loadPlaceholder

object CreatePlaylistItemBinder : (BaseRecyclerAdapter.AdapterItem) -> Unit {
    override fun invoke(item: BaseRecyclerAdapter.AdapterItem) {
        val playlist = item.data as CustomPlaylist
        // When no binding is cached yet, the generated class's static bind(View) is called by
        // reflection on the row's view.
        val binding = item.binding as ItemCreatePlaylistBinding? ?: run {
            ItemCreatePlaylistBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, item.itemView) as ItemCreatePlaylistBinding
        }

        // Caching the binding on the item lets later rebinds of the same row skip the reflective
        // lookup.
        item.binding = binding

        // Position 0 is where PlaylistLoadingCoroutine puts the liked-songs playlist. The else
        // branch must hide the icon explicitly, because a recycled row may have shown it before.
        if (item.dataPosition == 0) binding.ivLike.showView() else binding.ivLike.visibility = View.GONE

        with(binding) {
            textView.text = playlist.name
            val cover = playlist.cover
            if(cover == null) {
                imageView.setImageResource(R.mipmap.search_music_noimage)
            } else {
                imageView.loadPlaceholder(cover, R.mipmap.search_music_noimage)
            }
        }

    }
}
