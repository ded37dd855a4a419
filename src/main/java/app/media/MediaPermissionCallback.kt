package app.media

import com.music.player.ui.widget.MainActivity

/**
 * The media-permission result on the main screen (debug mode): a grant starts the local scan that
 * MainActivity runs when the permission is already held; a denial does nothing.
 */
class MediaPermissionCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.grantedTaskRun()
        }
    }
}
