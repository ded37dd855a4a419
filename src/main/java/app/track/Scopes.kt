package app.track

import kotlinx.coroutines.CoroutineScope

/** AppScopes.ioScope under the top-level name some screens import. */
val ioScope: CoroutineScope
    get() = AppScopes.ioScope
