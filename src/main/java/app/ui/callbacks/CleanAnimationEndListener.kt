package app.ui.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.music.player.databinding.ActivityCleanBinding
import com.music.player.power.show
import com.music.player.ui.act.CleanActivity
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import kotlin.math.round
import kotlin.random.Random

class CleanAnimationEndListener(
    private val binding: ActivityCleanBinding,
    private val cleanActivity: CleanActivity
) : AnimatorListenerAdapter() {
    companion object {
        const val defaultCount = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Random amount between 30 and 90, rounded to one decimal place
        val totalCleaned = round((30 + Random.nextDouble() * 60) * 10) / 10.0
        // Example: a nextDouble of 0.5 gives 60.0. The value is formatted with toString, so 45.0
        // shows as "45.0".
        binding.tvCleaned.text =
            cleanActivity.getString(R.string.total_cleaned_s_m, totalCleaned.toString())
        binding.doneLayout.show()
        binding.loCleaned.playAnimation()

        val isActivityValue = MainActivity.isAlive
        // MainActivity.isAlive is set to true as soon as cleaning ends, before Done is pressed.
        MainActivity.isAlive = true

        // Done closes this activity the way back does, so MainActivity opens if it is not running.
        binding.btnDone.setOnClickListener {
            cleanActivity.onBackPressed()
        }
    }
}
