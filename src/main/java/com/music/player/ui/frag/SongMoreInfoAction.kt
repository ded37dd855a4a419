/*
 * Shows details for the chosen MV in the fragment's reused song info dialog. When the song differs
 * from the last one shown, the dialog's fields and text are reset and a background load is started
 * on IO; the dialog is shown in every case.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.SongEntity
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.widget.MoreDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.SongInfoFetchDataCoroutine

class SongMoreInfoAction(
    private val dialog: MoreDialog,
    private val fragment: PlayListMvsFragment,
    private val entity: SongEntity
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()

        val songInfoDialog = fragment.songInfoDialog.value
        val newPath = entity.rightMvPath
        val newTitle = entity.title

        // The title field holds the last rightMvPath shown. Asking twice about the same song skips
        // the reset and reload and only shows the dialog again.
        if (songInfoDialog.title != newPath) {
            songInfoDialog.title = newPath
            songInfoDialog.artist = newTitle
            // duration and fileSize are cleared so the previous song's values are not shown while
            // the new ones load.
            songInfoDialog.duration = ""
            songInfoDialog.fileSize = 0L

            val dialogBinding = songInfoDialog.binding
            dialogBinding.loadingLayout.hide()
            dialogBinding.contentLayout.show()
            dialogBinding.tvName.text = songInfoDialog.artist
            dialogBinding.tvPath.text = songInfoDialog.title

            // load the song details in the background
            songInfoDialog.lifecycleScope.launch(
                Dispatchers.IO,
                block = SongInfoFetchDataCoroutine(dialogBinding, songInfoDialog)
            )
        }
        // The load is on the dialog's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        songInfoDialog.showPopupWindow()
    }
}
