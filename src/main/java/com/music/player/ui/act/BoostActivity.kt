/*
 * Shows a boost screen that, on the window's first focus gain, runs a 5000 ms ValueAnimator from 0
 * to 1000 through TopInterpolator. Each frame goes to BoostAnimationUpdater and the finish goes to
 * BoostDoneListener. If MainActivity.isShown is already true when the binding is ready, the screen
 * shows a toast and backs out at once.
 */
package com.music.player.ui.act

import android.animation.ValueAnimator
import app.ads.ViewBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.music.player.databinding.ActivityBoostBinding
import com.music.player.ui.widget.MainActivity
import com.tunecho.music.R
import app.ui.callbacks.BoostAnimationUpdater
import app.ui.callbacks.BoostDoneListener
import app.ui.callbacks.TopInterpolator

class BoostActivity : ViewBindingActivity<ActivityBoostBinding>() {
    // the boost animation runs only on the first window focus
    private var firstFocus = true
    override fun needsStatusBarPadding() = false
    /**
     * Both a user press and the early exit in onBindingReady come through here, so both reach
     * openMainIfNeeded after the base back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openMainIfNeeded()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        if (firstFocus) {
            firstFocus = false
            val binding = binding
            // Counts 0 to 1000 in 5000 ms, a linear pace of one unit every 5 ms, which the
            // interpolator then reshapes.
            val animator = ValueAnimator.ofInt(0, 1000).apply {
                duration = 5000L
                interpolator = TopInterpolator()
                addUpdateListener(BoostAnimationUpdater(binding, this@BoostActivity))
                addListener(BoostDoneListener(binding, this@BoostActivity))
            }
            animator.start()
        }
    }

    override fun createBinding() = ActivityBoostBinding.inflate(layoutInflater)
    override fun onBindingReady(binding: ActivityBoostBinding) {
        handleNotificationIntent(intent)
        // This exit runs from onBindingReady, before the window can gain focus.
        if (MainActivity.isShown) {
            ToastUtils.showShort(R.string.this_is_the_best_speed_check_back_later)
            onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
