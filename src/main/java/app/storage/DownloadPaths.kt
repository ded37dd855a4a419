package app.storage

import androidx.activity.ContextHolder
import java.io.File

/**
 * Where downloads are kept: DownloadSongAction writes songs to filesDir/songs and MVs to
 * filesDir/mvs, each file named by the song's uniqueId.
 */
object DownloadPaths {
    val downloadedDir: String get() = File(ContextHolder.appContext().filesDir, "songs").absolutePath
    val dirPath: String get() = downloadedDir
    val cacheDir: String get() = File(ContextHolder.appContext().filesDir, "mvs").absolutePath
    val mvDir: String get() = cacheDir
    val mvDownloadDir: String get() = cacheDir
}
