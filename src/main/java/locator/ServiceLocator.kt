package locator

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Looks up the app's entry points (AppComponent, PlayerEntryPoint) on the application's Hilt
 * singleton component, as EntryPointAccessors.fromApplication does.
 */
object ServiceLocator {
    @JvmStatic
    fun <T : Any> get(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    @JvmStatic
    fun <T : Any> resolve(context: Context, entryPoint: Class<T>): T = get(context, entryPoint)

    /** The locator itself, for the module provider that hands it out. */
    @JvmStatic
    fun getInstance(): ServiceLocator? = this
}
