package kotlin.jvm.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// R8 name of the app's activity-lifecycle helper: registers callbacks that run the given
// actions (null ones do nothing). mask is Kotlin's default-argument mask of the call.
public final class k_2 {
    private k_2() {
    }

    public static void f(Application application,
            Function1<? super Activity, Unit> onCreated,
            Function1<? super Activity, Unit> onStarted,
            Function1<? super Activity, Unit> onResumed,
            Function1<? super Activity, Unit> onPaused,
            Function1<? super Activity, Unit> onStopped,
            Function1<? super Activity, Unit> onDestroyed,
            int mask) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                run(onCreated, activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                run(onStarted, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                run(onResumed, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                run(onPaused, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                run(onStopped, activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                run(onDestroyed, activity);
            }
        });
    }

    private static void run(Function1<? super Activity, Unit> action, Activity activity) {
        if (action != null) {
            action.invoke(activity);
        }
    }
}
