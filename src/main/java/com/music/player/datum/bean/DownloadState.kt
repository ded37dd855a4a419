/*
 * A closed set of download states, each a singleton object, so when checks can be exhaustive.
 */
package com.music.player.datum.bean

sealed class DownloadState {
    object Idle : DownloadState()
    object Downloading : DownloadState()
    object Success : DownloadState()
    object Fail : DownloadState()
}
