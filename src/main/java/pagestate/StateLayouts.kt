package pagestate

import android.view.View
import androidx.annotation.LayoutRes

/**
 * The default layouts of the app's page-state views: shown when a page is empty, when a
 * permission is missing and while it loads. App sets them at start.
 */
object StateLayouts {
    @LayoutRes
    var emptyLayout = View.NO_ID

    @LayoutRes
    var noPermissionLayout = View.NO_ID

    @LayoutRes
    var loadingLayout = View.NO_ID
}
