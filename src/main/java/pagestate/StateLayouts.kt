package pagestate

import com.drake.statelayout.StateConfig

/** The app-wide StateLayout layouts (drake's StateConfig under the code's name). */
object StateLayouts {
    var emptyLayout: Int
        get() = StateConfig.emptyLayout
        set(value) { StateConfig.emptyLayout = value }
    /** Shown as the error state: the code's error is a missing permission. */
    var noPermissionLayout: Int
        get() = StateConfig.errorLayout
        set(value) { StateConfig.errorLayout = value }
    var loadingLayout: Int
        get() = StateConfig.loadingLayout
        set(value) { StateConfig.loadingLayout = value }
}
