package startup

import android.content.Context
import initializer.Initializer

/**
 * The initializer App installs: it keeps the application context.
 */
class ContextInitializer(val context: Context) : Initializer()
