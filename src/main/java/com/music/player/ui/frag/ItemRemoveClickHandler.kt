/*
 * Opens the fragment's more dialog for the tapped row, always passing false as the flag whatever
 * the item holds.
 */
package com.music.player.ui.frag

import com.drake.brv.BindingAdapter

class ItemRemoveClickHandler(private val fragment: PlayListTracksFragment)
    : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(adapterItem: BindingAdapter.BindingViewHolder, position: Int) {
        PlayListTracksFragment.showMoreDialog(fragment, adapterItem, false)
    }
}
