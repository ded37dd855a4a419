/*
 * Wraps a function as a LiveData Observer and forwards each value to it. Equality and hashing come
 * from the wrapped function, so two wrappers of the same function compare equal.
 */
package com.music.player.ui.act

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RecentlyPlayedObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return callback == other.functionDelegate
    }

    override fun hashCode(): Int = callback.hashCode()
}
