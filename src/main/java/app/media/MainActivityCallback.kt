/*
 * Exposes MainActivity.grantedTaskRun as a no-argument function value.
 */
package app.media

import com.music.player.ui.widget.MainActivity

/**
 * 主活动回调
 */
class MainActivityCallback(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        activity.grantedTaskRun()
    }
}
