/*
 * Passes the permission result straight to granted. When everything was authorized and permission
 * was not already granted beforehand, it also tracks a storage-allow event.
 */
package app.ads

import com.music.player.power.trackEvent
import java.util.ArrayList
import permission.PermissionCallback

class StoragePermissionCallback(
    private val granted: (Boolean) -> Unit,
    private val alreadyGranted: Boolean
) : PermissionCallback {

    override fun onResult(
        permissions: ArrayList<String>,
        rationales: ArrayList<String>,
        allAuthorized: Boolean
    ) {
        granted(allAuthorized)
        if (allAuthorized && alreadyGranted.not()) {
            trackEvent(null, 3, "allow_storage_06", null)
        }
    }
}
