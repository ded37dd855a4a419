// Stand-in for the Adjust attribution SDK's entry point: calls are recorded in memory, nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
    private static AdjustConfig config;
    private static String pushToken;

    private Adjust() {}

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {}

    public static void onPause() {}

    /** Nothing is sent. */
    public static void trackEvent(AdjustEvent event) {}

    public static synchronized void setPushToken(String token, Context context) {
        pushToken = token;
    }

    /** The last push token handed over, or null (for tests). */
    public static synchronized String getPushToken() {
        return pushToken;
    }

    /** Whether onCreate has been called (for tests). */
    public static synchronized boolean isEnabled() {
        return config != null;
    }
}
