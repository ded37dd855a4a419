/*
 * Opens the playlist control popup for one playlist from a more menu, passing it a callback that
 * closes that more dialog.
 */
package app.ui.handlers

import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.MoreDialog
import com.music.player.ui.widget.PlaylistControlDialog

class PlaylistMoreAction(
        val playlist: CustomPlaylist,
        val fragment: PlayListFragment,
        val dialog: MoreDialog
) : () -> Unit
{
    override fun invoke()
    {
        // Throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        val playlist = playlist
        val dialog = dialog
        val onDone = MoreDialogDismiss(dialog)

        PlaylistControlDialog(context , true , null , playlist , onDone).showPopupWindow()
    }
}
