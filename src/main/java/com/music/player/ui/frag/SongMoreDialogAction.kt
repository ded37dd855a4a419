/*
 * Dismisses the more dialog, then opens the fragment's delete dialog for the chosen song through
 * PlayListMvsFragment.showDeleteDialog.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.MoreDialog

class SongMoreDialogAction(
    private val dialog: MoreDialog,
    private val fragment: PlayListMvsFragment,
    private val entity: SongEntity
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        PlayListMvsFragment.showDeleteDialog(fragment, entity)
    }
}
