package app

import android.app.Application
import androidx.activity.ContextHolder

/** The application context under the name the notification helpers use. */
object AppContext {
    fun get(): Application = ContextHolder.appContext()
}
