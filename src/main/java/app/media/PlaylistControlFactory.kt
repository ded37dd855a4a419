/*
 * Builds a PlaylistControlDialog for the song held by the given AddPlaylistDialog, passing fixed
 * false and null arguments and an AddPlaylistDismissAction bound to that same dialog.
 */
package app.media

import app.ads.AdBaseActivity
import com.music.player.ui.widget.AddPlaylistDialog
import com.music.player.ui.widget.PlaylistControlDialog

internal class PlaylistControlFactory(private val context: AdBaseActivity, private val dialog: AddPlaylistDialog) : Function0<PlaylistControlDialog> {
    override fun invoke(): PlaylistControlDialog {
        return PlaylistControlDialog(
            context,
            false,
            dialog.song,
            null,
            AddPlaylistDismissAction(dialog)
        )
    }
}
