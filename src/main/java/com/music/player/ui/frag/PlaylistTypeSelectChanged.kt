/*
 * Applies a selection change to the PlaylistType at index. It stores isSelected on that type,
 * publishes the type's value to the view model's selectType, and only then calls notifyChange.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.PlaylistType
import app.callbacks.d_2

class PlaylistTypeSelectChanged(
    private val adapter: d_2,
    private val fragment: PlayListFragment
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(index : Int, isSelected: Boolean, byUser: Boolean) {

        val type = adapter.e(index) as PlaylistType
        type.select = isSelected
        fragment.viewModel.selectType.value = type.type
        type.notifyChange()
    }
}
