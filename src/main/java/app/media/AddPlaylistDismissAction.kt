/*
 * Closes the AddPlaylistDialog, then runs its onSelected callback if one is set.
 */
package app.media

import com.music.player.ui.widget.AddPlaylistDialog

internal class AddPlaylistDismissAction(private val dialog: AddPlaylistDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        dialog.onSelected?.invoke()
    }
}
