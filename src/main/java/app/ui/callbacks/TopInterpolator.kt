package app.ui.callbacks

import android.animation.TimeInterpolator

/**
 * Pace of the boost progress: quick at first, then slowing as it nears the top.
 */
class TopInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
