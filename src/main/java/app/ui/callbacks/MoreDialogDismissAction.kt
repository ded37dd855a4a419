/*
 * Invoking it dismisses the MoreDialog given at construction.
 */
package app.ui.callbacks

import com.music.player.ui.widget.MoreDialog

class MoreDialogDismissAction(private val dialog: MoreDialog) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
