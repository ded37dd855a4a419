package initializer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A start-up initializer that may be installed once per process (App installs a
 * startup.ContextInitializer).
 */
abstract class Initializer {
    companion object {
        /** Set once initialization has run; no initializer may be installed after that. */
        val initialized = AtomicBoolean(false)

        /** The installed initializer, or null. */
        val instance = AtomicReference<Initializer?>(null)
    }
}
