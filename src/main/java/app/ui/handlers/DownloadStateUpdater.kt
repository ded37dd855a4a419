/*
 * Pushes the given song, which may be null, to the download button inside the playing page each
 * time it is invoked.
 */
package app.ui.handlers

import androidx.core.view.ViewCompat
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.DownloadButtonLayout
import com.tunecho.music.R

class DownloadStateUpdater(
    private val binding: FragmentPlayingBinding
) : Function1<SongEntity?, Unit> {

    override fun invoke(song: SongEntity?) {
        // requireViewById throws if playingPage has no view with this id, so its layout must
        // contain downloadButton.
        val ev = ViewCompat.requireViewById<DownloadButtonLayout>(binding.playingPage, R.id.downloadButton)
        with(DownloadButtonLayout) { ev.setDownloadSong(song) }
    }
}
