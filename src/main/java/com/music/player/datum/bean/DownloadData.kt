/*
 * Pairs a download's current state with the unique id it belongs to.
 */
package com.music.player.datum.bean

data class DownloadData(
    val state: DownloadState,
    val uniqueId: String
)
