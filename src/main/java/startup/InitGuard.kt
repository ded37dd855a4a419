package startup

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets App install its initializer only once per process.
 */
object InitGuard {
    val started = AtomicBoolean(false)
}
