/*
 * Passes allGranted to the optional callback before acting on it. When everything was granted, it
 * starts AliveForegroundService.
 */
package app.ads2

import androidx.fragment.app.FragmentActivity
import com.music.player.power.openPermissionSettings
import com.music.player.power.service.AliveForegroundService
import permission.PermissionCallback
import java.util.ArrayList

class NoticePermissionCallback(
    private val activity: FragmentActivity,
    private val onResult: ((Boolean) -> Unit)?,
    private val showSettings: Boolean
) : PermissionCallback {
    override fun onResult(
        granted: ArrayList<String>,
        denied: ArrayList<String>,
        allGranted: Boolean
    ) {
        val context = activity
        //传递(通知)权限申请的结果
        onResult?.invoke(allGranted)
        // When not all were granted, settings open only if at least one permission was denied and
        // showSettings is true.
        if (allGranted) {
            AliveForegroundService.start()
        } else if (denied.isNotEmpty() && showSettings) openPermissionSettings(context)
    }
}
