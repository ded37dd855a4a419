package com.music.player.ui.frag

import com.music.player.datum.bean.SongEntity
import com.music.player.power.downloadSong as setLike
import com.music.player.ui.widget.MoreVerticalDialog

/**
 * Handles the vertical more dialog's mp3 result for one song.
 */
class SongMoreVerticalCallback(
    private val entity: SongEntity,
    private val fragment: PlayListMvsFragment,
    private val dialog: MoreVerticalDialog
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The dialog closes before the like state is written.
        dialog.dismiss()
        if (result) setLike(entity, true, fragment.activityCallback)
        setLike(entity, false, fragment.activityCallback)
    }
}
