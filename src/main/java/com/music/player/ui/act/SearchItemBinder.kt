/*
 * Binds one search-result row for any YTItem, toggling controls by item kind and loading its
 * thumbnail. The generated binding is created on the first bind of a holder and reused afterwards.
 * Both kind branches set all three controls, so a recycled row never keeps the previous item's
 * state.
 */
package com.music.player.ui.act

import android.view.View
import app.ads2.loadAvatar
import app.ads2.loadPlaceholder
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemSearch2Binding
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.power.toSongEntity
import com.music.player.ui.widget.DownloadButtonLayout
import com.tunecho.music.R
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem

object SearchItemBinder : (BaseRecyclerAdapter.AdapterItem) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem) {
        val data = adapterItem.getModel<YTItem>()
        val viewBinding = adapterItem.viewBinding
        // Bind the view once through the generated static bind(View) and cache it on the holder
        val searchMusicBinding = if (viewBinding == null) {
            (ItemSearch2Binding::class.java.getMethod("bind", View::class.java)
                .invoke(null, adapterItem.itemView) as ItemSearch2Binding).also { adapterItem.viewBinding = it }
        } else {
            viewBinding as ItemSearch2Binding
        }
        if (data is SongItem) {
            // Song rows get a download button tied to the converted SongEntity plus the more icon;
            // every other kind shows the chevron instead.
            with(DownloadButtonLayout) { searchMusicBinding.downloadButton.setDownloadSong(data.toSongEntity()) }
            searchMusicBinding.ivChevron.hide()
            searchMusicBinding.ivMore.show()
            searchMusicBinding.downloadButton.show()
        } else {
            searchMusicBinding.ivChevron.show()
            searchMusicBinding.ivMore.hide()
            searchMusicBinding.downloadButton.hide()
        }

        // Artist thumbnails go through loadAvatar and all others through loadPlaceholder, both
        // with the same fallback image.
        if (data is ArtistItem) {
            searchMusicBinding.imageView.loadAvatar(data.thumbnail, R.mipmap.search_music_noimage)
        } else {
            searchMusicBinding.imageView.loadPlaceholder(data.thumbnail, R.mipmap.search_music_noimage)
        }
    }
}
