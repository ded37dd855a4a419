/*
 * Drives the launch screen's loading bar from an animator and decides when to start the ad flow.
 * The flow starts on reaching 1000, or from 300 onward once the ad cache looks filled. An early
 * start forces the display to full and stops the animator.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.music.player.databinding.ActivityLaunchImageBinding
import com.music.player.power.AdRealization
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.LaunchImageActivity
import com.tunecho.music.R

class LaunchProgressListener(
    private val binding: ActivityLaunchImageBinding,
    private val launchImageActivity: LaunchImageActivity,
    private val progressAnimator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        binding.tvProgress.text = launchImageActivity.getString(R.string.loading_d, value / 10)
        binding.progressBar.progress = value
        if (value >= 1000) {
            launchImageActivity.startAdFlow()
        } else {
            // The fill test is recomputed on every tick, so a cache that fills mid-animation is
            // noticed on the next frame.
            val launchOpenHurry = MusicGlobalData.appConfig.openHurry

            val adListHigh = AdRealization.getAdCache(1)

            // Finish early once a suitable ad is ready
            val isAdFill = if (launchOpenHurry) {
                // In hurry mode the first cached ad of class MAX_open must come from a network
                // whose name starts with admob or google, ignoring case. Otherwise two entries in
                // the cache for key 1 are enough.
                val adProjOpenMax = adListHigh.values.firstOrNull { it.adClass == "MAX_open" }
                val networkName = adProjOpenMax?.networkName.orEmpty()
                networkName.startsWith("admob", true) || networkName.startsWith("google", true)
            } else {
                adListHigh.size >= 2
            }

            if (value >= 300 && isAdFill) {
                launchImageActivity.binding.tvProgress.text = launchImageActivity.getString(R.string.loading_d, 100)
                launchImageActivity.binding.progressBar.progress = 1000
                // Update listeners are removed and the animator cancelled so no later tick reaches
                // this listener.
                progressAnimator.removeAllUpdateListeners()
                progressAnimator.cancel()
                launchImageActivity.startAdFlow()
            }
        }
    }
}
