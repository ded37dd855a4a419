package androidx.fragment.app;

import androidx.activity.ContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

// R8 outline of the app's analytics getter: FirebaseAnalytics.getInstance(application context).
public final class a_2 {
    private a_2() {
    }

    /** message is the non-null check's text, "getInstance(...)". */
    public static FirebaseAnalytics f(String message) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ContextHolder.appContext());
        Intrinsics.checkNotNullExpressionValue(analytics, message);
        return analytics;
    }
}
