/*
 * Binds an optional song to the mini player view. Null hides the view. Otherwise the view shows
 * the cover, title and artist, and, unless playback is pausing, it sets the progress bar from the
 * song duration and the player's current position.
 */
package app.media

import android.view.View
import app.ads2.loadPlaceholder
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.PlayView
import com.tunecho.music.R

internal class PlayViewSongBinder(private val view: PlayView) : (SongEntity?) -> Unit {
    override fun invoke(model: SongEntity?) {
        with(view) {
            if (model == null) {
                visibility = View.GONE
                // Returning from the with block skips all binding, so the old text stays in place
                // while the view is hidden.
                return@with
            }
            visibility = View.VISIBLE
            val s = binding
            s.ivCover.loadPlaceholder(
                model.rightCover,
                R.mipmap.search_music_noimage
            )

            s.tvTitle.text = model.title
            s.tvArtist.text = model.artist
            // Reads the flows' current values once; nothing here keeps the progress updated
            // afterwards.
            if (!audioPlayer.playStateFlow.value.isPausing) {
                s.progressBar.max = model.duration.toInt()
                s.progressBar.progress = audioPlayer.positionFlow.value.toInt()
            }
        }
    }
}
