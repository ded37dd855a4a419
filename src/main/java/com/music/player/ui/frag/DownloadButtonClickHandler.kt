/*
 * Handles a tap on a track row's download button. It passes the row's SongEntity to playSong with
 * true and the fragment's activity callback, and does nothing while that callback is null.
 */
package com.music.player.ui.frag

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong

class DownloadButtonClickHandler(private val fragment: PlayListTracksFragment)
    : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(adapterItem: BindingAdapter.BindingViewHolder, position: Int) {
        val itemModel = adapterItem.getModel<SongEntity>()
        fragment.activityCallback?.let {
            playSong(itemModel, true, it)
        }
    }
}
