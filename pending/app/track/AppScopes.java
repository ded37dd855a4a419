package app.track;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.work.JobFactory;

import com.music.player.power.DebugLog;

import coroutines.DispatcherIO;
import coroutines.ExceptionHandler;
import coroutines.ScopeFactory;
import coroutines.context.ElementBase;
import coroutines.context.ExecutionContext;
import coroutines.internal.ContextBoundScope;
import coroutines.internal.MainDispatcherHolder;

public final class AppScopes {

    /**
     * Each scope gets its own new job and its own exception handler.
     */
    public static final ContextBoundScope ioScope = ScopeFactory.create(DispatcherIO.dispatcher
            .plus(JobFactory.newJob())
            .plus(new class_IoApiException()));

    public static final ContextBoundScope mainScope = ScopeFactory.create(MainDispatcherHolder.dispatcher
            .plus(JobFactory.newJob())
            .plus(new class_mainApiException()));

    /**
     * IO 协程作用域的异常处理器
     */
    private static final class class_IoApiException extends ElementBase implements ExceptionHandler {

        public class_IoApiException() {
            // Registered under the handler key, so the context can look it up as its exception
            // handler.
            super(ExceptionHandler.HandlerKey.INSTANCE);
        }

        @Override
        public void handleException(ExecutionContext context, Throwable ex) {
            // The full stack trace goes into the log text, since getMessage can be null.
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
    private static final class class_mainApiException extends ElementBase implements ExceptionHandler {

        public class_mainApiException() {
            super(ExceptionHandler.HandlerKey.INSTANCE);
        }

        @Override
        public void handleException(ExecutionContext context, Throwable ex) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);

             // Same format as the IO handler; only the prefix differs, which tells the two scopes
             // apart.
             DebugLog.log("主协程异常: " +
                            ex.getMessage() + " " +
                            writer);
        }
    }
}
