/*
 * Holds process-wide coroutine scopes: an IO scope, also exposed as appScope, and a main-thread
 * scope. Each combines a dispatcher, a parentless SupervisorJob and an exception handler. Because
 * of the SupervisorJob, one failing child cancels neither the scope nor its siblings. The handler
 * writes the message and full stack trace to DebugLog. The scopes are static and nothing here
 * cancels them, so work launched in them runs until it completes or the process ends.
 */
package app.track;

import java.io.PrintWriter;
import java.io.StringWriter;

import com.music.player.power.DebugLog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppScopes {

    /**
     * SupervisorJob(null) has no parent job, so this scope is tied to no screen or component
     * lifecycle.
     */
    public static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()
            .plus(SupervisorKt.SupervisorJob(null))
            .plus(new class_IoApiException()));

    /**
     * The app-wide scope of background work that outlives any screen (the IO scope).
     */
    public static final CoroutineScope appScope = ioScope;

    /**
     * Same structure as the IO scope, but its coroutines run on the main thread, so blocking work
     * must not be launched here.
     */
    public static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()
            .plus(SupervisorKt.SupervisorJob(null))
            .plus(new class_mainApiException()));

    /**
     * IO 协程作用域的异常处理器
     */
    private static final class class_IoApiException extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        public class_IoApiException() {
            // Registering under CoroutineExceptionHandler.Key is what lets the coroutine context
            // find this element as the scope's handler.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable ex) {
            // The stack trace is printed into a string so that the message and the trace go to the
            // log as one entry.
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            DebugLog.log("协程异常: " +
                    ex.getMessage() + " " +
                    writer);
        }
    }

    /**
     * 主线程协程作用域的异常处理器
     */
    private static final class class_mainApiException extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        public class_mainApiException() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable ex) {
            // Same capture as the IO handler; only the log prefix differs, which tells main-scope
            // failures apart.
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);

             DebugLog.log("主协程异常: " +
                            ex.getMessage() + " " +
                            writer);
        }
    }
}
