/*
 * Binds a recommended album cell by loading item.thumbnail into ivCover, with the
 * search_albums_noimage mipmap, false, and a size from DisplayUnits.toPx(1, 7).
 */
package com.music.player.ui.act

import app.ads2.loadImage
import com.music.player.databinding.ItemRecommendAlbumBinding
import com.music.player.datum.bean.RecommendAlbum
import com.tunecho.music.R

object RecommendAlbumItemBinder :
    (i7.d_2.a_2) -> Unit {

    override fun invoke(holder: i7.d_2.a_2) {
        val item = holder.d<RecommendAlbum>()
        // The view binding is made on the first bind and stored in holder.e; later binds cast the
        // stored object back.
        val binding =
            (holder.e ?: ItemRecommendAlbumBinding.bind(holder.itemView).also {
                holder.e = it
            }) as ItemRecommendAlbumBinding
        binding.ivCover.loadImage(
            item.thumbnail,
            R.mipmap.search_albums_noimage,
            false,
            androidx.fragment.app.DisplayUnits.toPx(1, 7).toInt()
        )
    }
}
