package com.music.player.power

import com.music.player.datum.bean.SongEntity

/**
 * After a download has been stored: the song the screens hold carries the downloaded flag of its
 * kind (song or MV), and the finish-download dialog shows.
 */
fun markDownloaded(song: SongEntity, isSong: Boolean) {
    if (isSong) {
        song.isDownload = true
    } else {
        song.isDownloadMv = true
    }
    song.showFinishDownloadDialog(isSong)
}

fun updateSongState(song: SongEntity, isSong: Boolean) = markDownloaded(song, isSong)
