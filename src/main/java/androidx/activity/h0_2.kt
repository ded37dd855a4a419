package androidx.activity

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow

/**
 * The app's own helpers that R8 merged into one class under androidx.activity.
 */
object h0_2 {

    /** The application context (AndroidUtilCode keeps it from the app's start). */
    @JvmStatic
    fun F(): Application = Utils.getApp()

    /** compareValues: null sorts before any value. */
    @JvmStatic
    fun <T : Comparable<*>> w(a: T?, b: T?): Int = compareValues(a, b)

    /** Collects the flow, handing each value to action. */
    @JvmStatic
    suspend fun <T> u(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    /** The Hilt entry point of the application that context belongs to. */
    @JvmStatic
    fun <T : Any> A(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    /** lazy(initializer). */
    @JvmStatic
    fun <R> T(initializer: () -> R): Lazy<R> = lazy(initializer)
}
