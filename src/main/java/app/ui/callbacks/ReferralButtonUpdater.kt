/*
 * Updates the referral screen for the page index it receives. Indexes 0 and 1 show btn2 and hide
 * btn3, index 2 does the reverse, and each index sets its own headline text.
 * MusicGlobalData.debugMode picks between two sets of strings for that text.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityReferralBinding
import com.music.player.power.MusicGlobalData
import com.music.player.power.hide
import com.music.player.power.show
import com.music.player.ui.act.ReferralActivity
import com.tunecho.music.R

class ReferralButtonUpdater(
    private val binding: ActivityReferralBinding,
    private val activity: ReferralActivity,
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        with(binding) {
            val debugMode = MusicGlobalData.debugMode
            // Null or any index other than 0, 1 or 2 matches no branch, so the buttons and text
            // stay as they were.
            when (it) {
                0 -> {
                    btn2.show()
                    btn3.hide()
                    textView.text =
                        activity.getString(if (debugMode) R.string.import_all_of_your_music else R.string.discover_trending_songs)
                }
                1 -> {
                    btn2.show()
                    btn3.hide()
                    textView.text =
                        activity.getString(if (debugMode) R.string.create_your_special_playlist else R.string.your_own_music_library)
                }
                2 -> {
                    btn2.hide()
                    btn3.show()
                    textView.text =
                        activity.getString(if (debugMode) R.string.equalizer_try_different_modes else R.string.download_amp_play)
                }
            }
        }
    }
}
