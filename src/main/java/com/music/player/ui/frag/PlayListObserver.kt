/*
 * Generic LiveData Observer that forwards each value to a wrapped function. Equality and hash
 * follow that function, so separate wrappers around one function compare equal.
 */
package com.music.player.ui.frag

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PlayListObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(it: T) {
        function.invoke(it)
    }
}
