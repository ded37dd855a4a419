package com.music.player.power

import androidx.activity.h0_2
import com.tunecho.music.R
import util.showMessage

class PlaylistSavedNotifier(
    private val onSaved: (() -> Unit)?,
) {
    suspend fun run() {
        // The callback runs first, then the saved-to-playlist message is shown.
        onSaved?.invoke()
        showMessage(h0_2.F().getString(R.string.saved_to_playlist))
    }
}
