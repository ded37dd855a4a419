package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for the analytics and billing work that runs on background paths: a block that
 * throws marks its class (or object) as crashing, and the guarded code skips it from then on
 * instead of failing again. The throwable is logged, never rethrown.
 */
public class CrashGuard {
    private static final String TAG = "CrashGuard";
    private static final Set<Object> crashing =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    protected CrashGuard() {
    }

    /** True once a throwable was handled for this object or class. */
    public static boolean isCrashing(Object o) {
        return o != null && crashing.contains(o);
    }

    public static boolean isObjectCrashing(Object o) {
        return isCrashing(o);
    }

    public static boolean isDisabled(Object o) {
        return isCrashing(o);
    }

    public static boolean isBlocked(Object o) {
        return isCrashing(o);
    }

    /** Marks the object or class as crashing and logs the throwable. */
    public static void handleThrowable(Object o, Throwable t) {
        if (o != null) {
            crashing.add(o);
        }
        Log.w(TAG, "disabled after a crash: " + o, t);
    }

    public static void handle(Object o, Throwable t) {
        handleThrowable(o, t);
    }

    public static void report(Object o, Throwable t) {
        handleThrowable(o, t);
    }
}
