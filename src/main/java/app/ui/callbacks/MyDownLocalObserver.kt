/*
 * Shows the activity's loading state when the observed value is true. A false value is ignored, so
 * this observer never hides the loading state.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityMyDownLocalBinding
import com.music.player.ui.act.MyDownLocalActivity

internal class MyDownLocalObserver(
    private val activity: MyDownLocalActivity,
    private val binding: ActivityMyDownLocalBinding,
) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        if (show) {
            activity.showLoading(binding)
        }
    }
}
