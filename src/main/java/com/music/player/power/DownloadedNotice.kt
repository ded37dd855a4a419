/*
 * Shows a toast saying that the song or the MV finished downloading, chosen by isSong, then calls
 * markDownloaded with the same song and flag. DownloadFileAction runs it on the main dispatcher.
 */
package com.music.player.power

import androidx.activity.ContextHolder
import com.blankj.utilcode.util.ToastUtils
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R

class DownloadedNotice(
    private val isSong: Boolean,
    private val song: SongEntity,
) {
    suspend fun run() {
        ToastUtils.showLong(
                ContextHolder.appContext().getString(
                    if (isSong) {
                        R.string.the_song_is_downloaded
                    } else {
                        R.string.the_mv_is_downloaded
                    },
                ),
        )
        markDownloaded(song, isSong)
    }
}
