/*
 * Collects the player's play state flow. While the content layout is visible, it sets the progress
 * bar to 0 (VISIBLE) during preparing and to 8 (GONE) otherwise. On the first playing state it
 * reports how long playback took to start. The fragment's pendingGuide flag gates that report, so
 * it is sent only while the flag is still false.
 */
package app.ui.handlers

import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.PlayState
import com.music.player.ui.frag.PlayingFragment
import com.tunecho.music.R
import kotlinx.coroutines.CoroutineScope

internal class PlayStateCollector(
    private val fragment: PlayingFragment,
    private val binding: FragmentPlayingBinding,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Time is measured from when collection begins. If collection starts at 1000 ms and the
        // first playing state arrives at 3500 ms, "2500" is reported.
        val startTime = System.currentTimeMillis()
        fragment.audioPlayer.playStateFlow().collect { state: PlayState ->
            if (androidx.activity.g0_2.c(binding.playingPage, R.id.layoutContent).visibility == 0) {
                (androidx.activity.g0_2.c(binding.playingPage, R.id.mvProgressBar) as ProgressBar).visibility =
                    if (state.isPreparing) 0 else 8
            }
            if (state.isPlaying) {
                // The time until playback first starts is reported once.
                if (!fragment.pendingGuide) {
                    // The flag is set before the event is sent, so later playing states in the
                    // same collection skip the report.
                    fragment.pendingGuide = true
                    val elapsed = System.currentTimeMillis() - startTime
                    // The elapsed milliseconds go out as text under "time", with the name
                    // "playtime_count".
                    androidx.fragment.app.a_2.f("getInstance(...)")
                        .a(
                            bundleOf(
                                "time" to elapsed.toString(),
                            ),
                            "playtime_count",
                        )
                    if ("".isNotEmpty()) {
                        Adjust.trackEvent(
                            AdjustEvent("").apply {
                                val bundle =
                                    bundleOf(
                                        "time" to elapsed.toString(),
                                    )
                                // Each bundle key becomes a callback parameter on the Adjust
                                // event, with its value read back as a string.
                                bundle.keySet().forEach { key ->
                                    addCallbackParameter(key, bundle.getString(key))
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
