package com.music.player.power

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Starts a screen's coroutine work under the names the screens and their handlers use. The work
// runs in the lifecycle scope of the activity or fragment, so it is cancelled when that is
// destroyed; a context that belongs to no lifecycle owner runs it in a main-thread scope of the
// process. A given dispatcher (or other context) is added to the scope's; null means none.
// The trailing Int some call forms pass is the default-argument mask of the compiled original;
// it carries nothing and is ignored.

private val processScope: CoroutineScope by lazy { MainScope() }

private fun Context.ownerScope(): CoroutineScope {
    var current: Context? = this
    while (current != null) {
        if (current is LifecycleOwner) {
            return current.lifecycleScope
        }
        current = (current as? ContextWrapper)?.baseContext
    }
    return processScope
}

private fun CoroutineScope.start(
    context: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context ?: EmptyCoroutineContext, block = block)

// launchTask

fun Context.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = ownerScope().start(context, block)

fun Fragment.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.start(context, block)

fun Fragment.launchTask(initData: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.start(null, initData)

fun launchTask(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.start(null, block)

fun launchTask(
    owner: LifecycleOwner,
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
): Job = owner.lifecycleScope.start(context, block)

// launchOn

fun Context.launchOn(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = ownerScope().start(context, block)

fun launchOn(
    owner: LifecycleOwner,
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
): Job = owner.lifecycleScope.start(context, block)

// launchInScope

fun Context.launchInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = ownerScope().start(context, block)

fun launchInScope(
    owner: LifecycleOwner,
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
): Job = owner.lifecycleScope.start(context, block)

// launchCoroutine

fun Context.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = ownerScope().start(context, block)

fun Fragment.launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.start(context, block)

fun launchCoroutine(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.start(null, block)

fun launchCoroutine(
    owner: LifecycleOwner,
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") mask: Int = 0,
): Job = owner.lifecycleScope.start(context, block)

// The other names, each in the forms its callers use.

fun Context.launchIn(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = ownerScope().start(context, block)

fun Context.launchOnActivity(block: suspend CoroutineScope.() -> Unit): Job =
    ownerScope().start(null, block)

fun Context.launchJob(
    context: CoroutineContext = EmptyCoroutineContext,
    coroutine: suspend CoroutineScope.() -> Unit,
): Job = ownerScope().start(context, coroutine)

fun LifecycleOwner.launchSuspend(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.start(context, block)

fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.start(null, block)

fun launchOnScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.start(null, block)

fun launchScoped(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.start(null, block)

fun launchInFragment(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.start(null, block)

fun launchWith(
    coroutineScope: LifecycleOwner,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    coroutineTask: suspend CoroutineScope.() -> Unit,
): Job = coroutineScope.lifecycleScope.start(dispatcher, coroutineTask)

/**
 * Runs the block on the IO dispatcher; an exception it throws is logged instead of reaching the
 * scope, so it cannot crash the screen.
 */
fun Context.safeLaunchIO(block: suspend CoroutineScope.() -> Unit): Job =
    ownerScope().launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.e(LOG_TAG, "safeLaunchIO: ${e.message}", e)
        }
    }

object Utils {
    fun log(message: String) {
        logDebug(message)
    }

    fun launch(
        owner: LifecycleOwner,
        context: CoroutineContext? = null,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
    ): Job = owner.lifecycleScope.start(context, block)
}
