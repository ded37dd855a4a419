/*
 * Dismisses the held MoreDialog; PlaylistMoreAction passes it as onDone.
 */
package app.ui.handlers

import com.music.player.ui.widget.MoreDialog

class MoreDialogDismiss(
    val dialog: MoreDialog
) : () -> Unit
{
    override fun invoke()
    {
        dialog.dismiss()
    }
}
