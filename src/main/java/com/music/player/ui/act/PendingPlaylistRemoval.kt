package com.music.player.ui.act

import com.music.player.power.MusicGlobalData

private var pendingRemoval = ""

/**
 * The uniqueId of a song another screen removed from the open playlist; the playlist screen drops
 * it from its list when it resumes and clears it.
 */
var MusicGlobalData.pendingMessage: String
    get() = pendingRemoval
    set(value) {
        pendingRemoval = value
    }
