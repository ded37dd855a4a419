/*
 * Loads lyrics for the current song, stores them on the PlayingFragment, then switches to
 * Dispatchers.Main to show or hide the lyric and MV controls. Songs with a ytMediaId go through
 * LyricsLoader, and others are fetched by HttpManager from rightLyricPath. Any load exception
 * becomes an empty string, which the updater treats as no lyrics.
 */
package app.ui.handlers

import android.view.View
import android.widget.TextView
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicGlobalData
import com.music.player.power.hideView
import com.music.player.power.showView
import com.music.player.ui.frag.PlayingFragment
import com.tunecho.music.R
import app.http.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lyrics.LyricsLoader

class PlayingLyricsLoader(
    private val binding: FragmentPlayingBinding,
    private val song: SongEntity,
    private val fragment: PlayingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentServer = song.rightLyricPath
        var lyric: String

        // With no ytMediaId and an empty rightLyricPath, nothing is fetched and lyricText keeps
        // its previous value, which the updater below then reads.
        if (song.ytMediaId.isNullOrEmpty()) {
            if (contentServer.isNotEmpty()) {
                lyric = try {
                    HttpManager.getLyric(contentServer)
                } catch (e: Exception) {
                    ""
                }
                fragment.lyricText = lyric
            }
        } else {
            lyric = try {
                LyricsLoader.load(song)
            } catch (e: Exception) {
                ""
            }
            fragment.lyricText = lyric
        }

        withContext(Dispatchers.Main, LyricsButtonUpdater(binding, song, fragment))
    }

    class LyricsButtonUpdater(
        private val binding: FragmentPlayingBinding,
        private val song: SongEntity,
        private val fragment: PlayingFragment
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // Local songs hide the whole lyric and MV layout without checking lyricText.
            if (song.isLocal) {
                binding.playingPage.lrcAndMvLayout.hideView()
            } else {
                val hasLyrics = fragment.lyricText.isNotEmpty()

                // For example, loaded lyrics with mvfirst2 true give a visible btnLrc but a hidden
                // viewLrc, and empty lyrics hide both. The !! calls throw if either id is missing
                // from the page.
                binding.playingPage.root.findViewById<TextView>(R.id.btnLrc)!!.visibility =
                    if (hasLyrics) View.VISIBLE else View.GONE

                // The lyric view is only shown when lyrics exist and mvfirst2 is off
                val isVisible = hasLyrics && !MusicGlobalData.appConfig.mvfirst2
                binding.playingPage.root.findViewById<View>(R.id.viewLrc)!!.visibility =
                    if (isVisible) View.VISIBLE else View.GONE

                binding.playingPage.lrcAndMvLayout.showView()
            }
        }
    }
}
