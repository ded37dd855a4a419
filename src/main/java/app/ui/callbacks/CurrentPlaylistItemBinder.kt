/*
 * Binds a row of the current playlist. It reuses the view binding cached on the item, or creates
 * one from the item view on the first bind and caches it. The download button is hidden for local
 * songs and shown for all others.
 */
package app.ui.callbacks

import android.view.View
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemCurrentPlaylistBinding
import com.music.player.datum.bean.SongEntity

val CurrentPlaylistItemBinder = { item: BaseRecyclerAdapter.AdapterItem ->
    val song = item.data as SongEntity
    val binding = item.binding as ItemCurrentPlaylistBinding?
        ?: ItemCurrentPlaylistBinding.bind(item.itemView).also { item.binding = it }
    binding.downloadButton.visibility = if (song.isLocal) View.GONE else View.VISIBLE
}
