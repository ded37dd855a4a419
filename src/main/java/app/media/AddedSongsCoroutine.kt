package app.media

import com.blankj.utilcode.util.ToastUtils
import com.tunecho.music.R
import app.ads2.LocalFileSearchManager
import kotlinx.coroutines.CoroutineScope

suspend fun addedSongsCoroutine() {
    var count = 0
    LocalFileSearchManager.getSongAndMvFromSdCard(true) { _, added, _ ->
        count = added
    }
    // Toast only when the callback reported added songs; zero stays silent.
    if (count > 0) {
        ToastUtils.showShort(R.string.d_songs_added, count)
    }
}

/** The scan that reports the added songs, as MainActivity launches it (the argument is unused). */
class AddedSongsCoroutine(@Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addedSongsCoroutine()
}
