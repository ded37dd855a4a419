/*
 * Opens the song options popup when a private-radio row's more button is tapped. It casts the
 * selected item to SongEntity, which throws if the row holds any other type.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.SongMoreDialog
import app.callbacks.BaseRecyclerAdapter

class PrivateRadioMoreClick(private val activity: PrivateRadioActivity) :
    (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {

    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, position: Int) {
        SongMoreDialog(
            activity,
            adapterItem.selected() as SongEntity
        ).showPopupWindow()
    }
}
