package app

import android.app.Application
import androidx.activity.h0_2

/** The application context under the name the notification helpers use. */
object AppContext {
    fun get(): Application = h0_2.F()
}
