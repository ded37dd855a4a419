/*
 * Supplies the application context from ContextHolder as AudioPlayerImpl's lazy application
 * initializer.
 */
package app.player

import android.app.Application
import androidx.activity.ContextHolder

internal object DefaultApplicationProvider : Function0<Application> {
    override operator fun invoke(): Application = ContextHolder.appContext()
}
