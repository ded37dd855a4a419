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

    override fun invoke(mp3Selected: Boolean) {
        // The dialog closes first. The MP3 downloads only when selected; the MV always does.
        dialog.dismiss()
        if (mp3Selected) setLike(entity, true, fragment.activityCallback)
        setLike(entity, false, fragment.activityCallback)
    }
}
