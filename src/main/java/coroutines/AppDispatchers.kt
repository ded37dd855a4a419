package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's background work names: io is kotlinx's Dispatchers.IO. */
object AppDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
