/*
 * Holds a lazily built cached thread pool and a shared AtomicBoolean running flag.
 */
package solvalia

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object SolvaLiaManager {

    private val TAG = SolvaLiaManager::class.java.toString()

    private val executor by lazy { Executors.newCachedThreadPool() }

    @JvmField
    val running = AtomicBoolean(false)
}
