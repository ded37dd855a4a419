/*
 * Opens the fragment's more dialog for the tapped row. The flag is true only when the fragment's
 * isLike is false and the row's song has isDownload set.
 */
package com.music.player.ui.frag

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity

class MoreButtonClickHandler(private val fragment: PlayListTracksFragment)
    : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(adapterItem: BindingAdapter.BindingViewHolder, position: Int) {
        val itemModel = adapterItem.getModel<SongEntity>()
        val isDownload = !fragment.isLike && itemModel.isDownload
        PlayListTracksFragment.showMoreDialog(fragment, adapterItem, isDownload)
    }
}
