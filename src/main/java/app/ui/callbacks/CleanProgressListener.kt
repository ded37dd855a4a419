/*
 * Copies a cleaning animator's integer value onto the progress bar and the loading label on each
 * frame.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.music.player.databinding.ActivityCleanBinding
import com.music.player.ui.act.CleanActivity
import com.tunecho.music.R

class CleanProgressListener(
    private val binding: ActivityCleanBinding, private val cleanActivity: CleanActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        // The label gets value / 10 with integer division, so a value of 735 shows 73 while the
        // bar is set to 735.
        binding.tvProgress.text = cleanActivity.getString(R.string.loading_d, value / 10)
        binding.progressBar.progress = value
    }
}
