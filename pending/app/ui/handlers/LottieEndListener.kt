package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.power.refreshView
import com.music.player.ui.frag.PlayingFragment

class LottieEndListener(
    private val view: LottieAnimationView,
    private val fragment: PlayingFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        try {
            val listeners = view.f.c
            // Listeners are cleared before the looping run below is started.
            listeners.removeAllListeners()
            PlayingFragment.getBinding(fragment).playingPage.lottieView()?.apply {
                f.p(31, 330)
                // A repeat count of -1 makes the animation loop without end.
                repeatCount = -1
                d()
            }
            // The content view is refreshed once the loop has been restarted.
            refreshView((fragment.binding as FragmentPlayingBinding).playingPage.contentView())
        } catch (e: Exception) {
        }
    }
}
