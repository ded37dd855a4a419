package androidx.activity

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The app's application-context getter.
 */
object ContextHolder {

    /** The application context (AndroidUtilCode keeps it from the app's start). */
    @JvmStatic
    fun appContext(): Application = Utils.getApp()
}
