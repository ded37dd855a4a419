/*
 * Runs when the boost animation ends: shows a random speed-up figure, reveals the done layout,
 * plays its animation and wires the Done button to ClickDispatcher action 2.
 */
package app.ui.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ui.click.ClickDispatcher
import com.music.player.databinding.ActivityBoostBinding
import com.music.player.power.*
import com.music.player.ui.act.BoostActivity
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R

class BoostDoneListener(val binding: ActivityBoostBinding, val activity: BoostActivity) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The range is inclusive, so the figure is between 30 and 80; for example, 57 fills the
        // speed_up_s placeholder as "57".
        val cleanedSpeed = (30..80).random()
        binding.tvCleaned.text = activity.getString(R.string.speed_up_s, cleanedSpeed.toString())
        binding.doneLayout.visible()
        binding.loCleaned.playAnimation()
        // Sets the flag on MainActivity's companion before the user can tap Done.
        MainActivity.isShown = true
        binding.btnDone.setOnClickListener(ClickDispatcher(activity, 2))
    }
}
