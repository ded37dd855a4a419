/*
 * Wraps a MoreDialog as a no-argument function that dismisses the dialog when invoked.
 */
package app.ui.callbacks

import com.music.player.ui.widget.MoreDialog

class MoreDialogRunner(private val dialog: MoreDialog) : () -> Unit {

    override fun invoke() = dialog.dismiss()
}
