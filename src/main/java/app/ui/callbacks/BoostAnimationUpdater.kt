/*
 * Copies a ValueAnimator's Int value onto the boost screen each frame: the raw value goes to the
 * progress bar, and the value divided by ten goes into the loading text.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.music.player.databinding.ActivityBoostBinding
import com.music.player.ui.act.BoostActivity
import com.tunecho.music.R

class BoostAnimationUpdater(
    private val binding: ActivityBoostBinding,
    private val activity: BoostActivity,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        val value = animation.getAnimatedValue() as Int

        // This is integer division, so 995 shows as 99.
        binding.tvProgress.setText(
            activity.getString(R.string.loading_d, value / 10)
        )

        binding.progressBar.setProgress(value)
    }
}
