package app.ui.callbacks

import android.animation.TimeInterpolator

/**
 * Pace of the clean progress: quick at first, then slowing as it nears the end.
 */
class CleanInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
