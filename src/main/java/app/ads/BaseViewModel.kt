/*
 * Runs view-model work in viewModelScope, so it is cancelled together with the model. Any
 * Exception thrown by the block is logged here and does not reach the scope's handler.
 */
package app.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.music.player.power.logError
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
        /**
         * 异常安全的协程启动
         */
        fun launch(
                context: CoroutineContext = EmptyCoroutineContext,
                start: CoroutineStart = CoroutineStart.DEFAULT,
                block: suspend CoroutineScope.() -> Unit
        ): Job = viewModelScope.launch(context, start) {
            try {
                block() // 执行用户代码
            } catch (e: Exception) {
                logError("AbsViewModel-viewModelScope协程错误: ${e.message}")
            }
        }

}
