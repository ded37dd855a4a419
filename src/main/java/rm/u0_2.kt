package rm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * R8 name of kotlinx.coroutines.Dispatchers as the app calls it: u0_2.c is the IO dispatcher.
 */
object u0_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
