/*
 * Same flow as SongMoreDialogAction, but for MoreVerticalDialog: it dismisses that dialog, then
 * calls PlayListMvsFragment.showDeleteDialog for the song.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.MoreVerticalDialog

class SongMoreVerticalAction(
    private val entity: SongEntity,
    private val fragment: PlayListMvsFragment,
    private val dialog: MoreVerticalDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        PlayListMvsFragment.showDeleteDialog(fragment, entity)
    }
}
