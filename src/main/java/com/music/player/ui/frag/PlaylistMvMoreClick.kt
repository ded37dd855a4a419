/*
 * Opens the song's more menu when its more button is tapped. In like mode the shared vertical
 * dialog is used, with its download row set up for the song; otherwise the half dialog is used,
 * with info and delete actions. Each action receives the song, the fragment and the dialog it
 * dismisses.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.SongEntity
import app.callbacks.d_2
import com.music.player.power.showView

class PlaylistMvMoreClick(
    private val fragment: PlayListMvsFragment
) : (d_2.a_2, Int) -> Unit {

    override fun invoke(holder: d_2.a_2, whichView: Int) {
        val song = holder.d() as SongEntity

        // isLike is read at tap time, so a mode change takes effect on the next tap without
        // rebuilding the adapter.
        if (fragment.isLike) {
            val moreDialogVertical = fragment.moreVerticalDialog.value
            // Songs carrying a ytMediaId get the dialog without its download layout; the others
            // get it back, since the dialog is shared.
            if (!song.ytMediaId.isNullOrEmpty()) {
                fragment.moreVerticalDialog.value.hideDownloadLayout()
            } else {
                moreDialogVertical.binding.viewDivider.showView()
                moreDialogVertical.binding.downloadLayout.showView()
            }
            // The callbacks are reassigned on every tap because the dialog instance is reused, and
            // the previous song's callbacks must not fire for this one.
            moreDialogVertical.onMp3Changed    = SongMoreVerticalCallback(song, fragment, moreDialogVertical)
            moreDialogVertical.onSecondaryAction = SongMoreVerticalAction(song, fragment, moreDialogVertical)
            moreDialogVertical.showPopupWindow()
        } else {

            val moreDialogHalf = fragment.moreDialog.value
            // Button 1 shows song info and button 2 starts deletion, and both dismiss
            // moreDialogHalf first.
            moreDialogHalf.onButton1Click = SongMoreInfoAction(moreDialogHalf, fragment, song)
            moreDialogHalf.onButton2Click = SongMoreDialogAction(moreDialogHalf, fragment, song)
            moreDialogHalf.showPopupWindow()
        }
    }
}
