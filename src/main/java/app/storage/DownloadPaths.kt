package app.storage

import java.io.File

/**
 * Where downloads are saved: songs under filesDir/songs and music videos under filesDir/mvs, each
 * file named after the song's uniqueId (see DownloadSongAction).
 */
object DownloadPaths {
    val dirPath: String
        get() = File(androidx.activity.h0_2.F().filesDir, "songs").path

    val mvDir: String
        get() = File(androidx.activity.h0_2.F().filesDir, "mvs").path
}
