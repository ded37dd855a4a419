/*
 * Fills the lyrics screen for one song using two independent coroutines launched in the caller's
 * scope. One loads the lyrics, spaces them out and shows them, restarting auto-scroll while
 * playback is on. The other loads the song's cover, blurs it and sets it as a faint background.
 * Each coroutine switches to the main dispatcher only to touch views, and both stop early when no
 * song is given.
 */
package app.ui.callbacks

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.music.player.databinding.ActivityLrcBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.loadBitmap
import com.music.player.ui.act.LrcActivity
import com.tunecho.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lyrics.LyricsLoader
import app.ads2.BitmapBlur

class LrcLoadCoroutine(
    private val binding: ActivityLrcBinding,
    private val entity: SongEntity?,
    private val activity: LrcActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns as soon as both jobs are started, and either job may finish first.
        scope.launch { fetchLyrics() }
        scope.launch { blurCover() }
    }

    private suspend fun fetchLyrics() {
        val e = entity ?: return
        var lyrics = LyricsLoader.load(e)
        // Leading blank lines and doubled line breaks spread the lyrics out
        if (lyrics.isNotEmpty()) {
            // For example, "a\nb" becomes "\n\n\n\na\n\nb". Empty lyrics are left empty so the
            // fallback text below applies.
            lyrics = "\n\n\n\n" + lyrics.replace("\n", "\n\n")
        }
        withContext(Dispatchers.Main) { displayLyrics(lyrics) }
    }

    private fun displayLyrics(lyrics: String) {
        // An empty string shows the no-lyrics message instead.
        binding.normalLrcView.setText(lyrics.ifEmpty { activity.getString(R.string.no_lyrics_found) })
        val service = activity.audioPlayer
        if (service.playState.value.isPlaying) {
            // The flag is cleared and any queued scroll task removed before posting it again, so
            // only one scroll task is pending.
            activity.scroller.running = false
            activity.scroller.handler.removeCallbacks(activity.scroller.scrollTask)
            if (!activity.scroller.running) {
                activity.scroller.running = true
                activity.scroller.handler.post(activity.scroller.scrollTask)
            }
        }
    }

    private suspend fun blurCover() {
        try {
            val e = entity ?: return
            // A song without a cover leaves the background as it is.
            val cover = e.rightCover ?: return
            val bmp = loadBitmap(activity, cover)
            val blurred: Bitmap = BitmapBlur.blurBitmap(bmp)
            withContext(Dispatchers.Main) {
                applyBackground(blurred)
            }
        } catch (ignored: Exception) {
            // A cover that fails to load or blur leaves the background unchanged
        }
    }

    private fun applyBackground(blurred: Bitmap) {
        binding.root.background = BitmapDrawable(activity.resources, blurred).apply {
            // An alpha of 35 out of 255 keeps the blurred cover faint behind the lyrics.
            alpha = 35
        }
    }
}
