package app.ads2

import com.music.player.power.logError
import kotlinx.coroutines.CoroutineScope

/**
 * 在 Fragment 的 lifecycleScope 协程中执行 [block]，捕获并记录其抛出的异常。
 *
 * @param block 在生命周期作用域内执行的挂起逻辑块
 */
suspend fun CoroutineScope.launchLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // block runs in the caller's coroutine; nothing new is launched. CancellationException is an
    // Exception, so it is caught and logged here too.
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        logError("Fragment-lifecycleScope协程错误: ${e.message}")
    }


}
