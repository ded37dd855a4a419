package entrypoint

import android.content.Context

/** The application's entry point of the given type; see locator.ServiceLocator. */
fun <T : Any> getApplicationComponent(context: Context, entryPoint: Class<T>): T =
    locator.ServiceLocator.get(context, entryPoint)
