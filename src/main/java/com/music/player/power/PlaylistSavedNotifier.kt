/*
 * Runs the optional onSaved callback, when one is given, and then shows the saved-to-playlist
 * message.
 */
package com.music.player.power

import androidx.activity.ContextHolder
import com.tunecho.music.R
import util.showMessage

class PlaylistSavedNotifier(
    private val onSaved: (() -> Unit)?,
) {
    suspend fun run() {
        onSaved?.invoke()
        showMessage(ContextHolder.appContext().getString(R.string.saved_to_playlist))
    }
}
