/*
 * Receives a permission result and opens the app's settings screen when the permission was denied;
 * a grant does nothing.
 */
package app.ui.callbacks

import com.music.player.power.openAppSettings
import com.music.player.ui.act.NewsPermissionActivity

internal class NewsPermissionResultHandler(
    private val activity: NewsPermissionActivity,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (!isGranted) {
            activity.openAppSettings()
        }
    }
}
