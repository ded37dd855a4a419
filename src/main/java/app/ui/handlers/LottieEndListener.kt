/*
 * When the watched animation ends, restarts the playing page's Lottie view as an endless loop over
 * frames 31 to 330, then redraws the right panel.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.ui.frag.PlayingFragment

class LottieEndListener(
    private val view: LottieAnimationView,
    private val fragment: PlayingFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        try {
            // Detaching listeners first stops this callback from firing again on view.
            view.removeAllAnimatorListeners()
            (fragment.binding as FragmentPlayingBinding).playingPage.playLottie?.apply {
                setMinAndMaxFrame(31, 330)
                // -1 equals ValueAnimator.INFINITE, so the loop never ends by itself.
                repeatCount = -1
                playAnimation()
            }
            (fragment.binding as FragmentPlayingBinding).playingPage.rightBinding.root.invalidate()
        } catch (e: Exception) {
        }
    }
}
