package app.media

import com.blankj.utilcode.util.ToastUtils
import com.tunecho.music.R
import app.ads2.LocalFileSearchManager
import strings.StringFormatter

suspend fun addedSongsCoroutine() {
    var count = 0
    LocalFileSearchManager.getSongAndMvFromSdCard(true) { _, added, _ ->
        count = added
    }
    // Toast only when the callback reported added songs; zero stays silent.
    if (count > 0) {
        ToastUtils.a(StringFormatter.format(R.string.d_songs_added, count), 0)
    }
}
