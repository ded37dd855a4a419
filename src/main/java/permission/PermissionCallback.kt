package permission

import com.permissionx.guolindev.callback.RequestCallback
import java.util.ArrayList

/**
 * The app's form of PermissionX's RequestCallback: granted and denied lists first, then whether
 * every requested permission was granted.
 */
interface PermissionCallback : RequestCallback {
    fun onResult(granted: ArrayList<String>, denied: ArrayList<String>, allGranted: Boolean)

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) =
        onResult(ArrayList(grantedList), ArrayList(deniedList), allGranted)
}
