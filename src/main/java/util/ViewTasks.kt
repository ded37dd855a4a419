package util

import android.content.Context
import android.view.View
import com.music.player.power.launchTask as launchOwnedTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The view and task helpers of com.music.player.power under the package some screens import.

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/** Runs the block in the screen's lifecycle scope; see com.music.player.power.launchTask. */
fun Context.launchTask(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchOwnedTask(context, block)
