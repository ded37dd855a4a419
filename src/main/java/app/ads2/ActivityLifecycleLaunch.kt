package app.ads2

import com.music.player.power.logError
import kotlinx.coroutines.CoroutineScope

/**
 * 在 FragmentActivity 的 lifecycleScope 协程中执行 [block]，捕获并记录其抛出的异常。
 *
 * @param block 在生命周期作用域内执行的挂起逻辑块
 */
suspend fun CoroutineScope.launchActivityLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // block runs inline in the caller's coroutine. CancellationException is caught and logged like
    // any other Exception; Errors propagate.
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        logError("FragmentActivity-lifecycleScope协程错误: ${e.message}")
    }


}
