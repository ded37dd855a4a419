/*
 * Shows the given string resource as a toast, then updates the import screen's state layout
 * through its cast binding.
 */
package app.ui.callbacks

import util.toast
import com.music.player.databinding.ActivityImportPlaylistBinding
import com.music.player.ui.act.ImportPlaylistActivity

fun ImportPlaylistErrorCoroutine(activity: ImportPlaylistActivity, messageRes: Int) {
    activity.toast(messageRes)
    (activity.binding as ActivityImportPlaylistBinding).stateLayout.g(null)
}
