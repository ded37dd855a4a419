package utils

import app.ads.AdBaseActivity
import com.music.player.datum.bean.SongEntity
import com.music.player.power.DownloadSongAction
import com.music.player.power.youtu.DownloadManagerHolder
import kotlin.jvm.internal.Ref

/**
 * Where a song's download starts once downloadFile has shown its ad, and the songs the download
 * manager finished in this process.
 */
object SongDownloader {
    val downloadedSongs: ArrayList<SongEntity>
        get() = DownloadManagerHolder.downloadedSongs

    fun download(activity: AdBaseActivity, song: SongEntity, isLike: Boolean) {
        val songRef = Ref.ObjectRef<SongEntity>()
        songRef.element = song
        DownloadSongAction(activity, song, true, songRef).invoke(true)
    }
}
