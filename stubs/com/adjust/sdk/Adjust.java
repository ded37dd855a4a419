// Stand-in for the Adjust attribution SDK's entry point: calls are recorded in memory, nothing is sent.
package com.adjust.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static String pushToken;
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    private Adjust() {}

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {}

    public static void onPause() {}

    /** As the SDK does, an event is dropped before onCreate or when its token is empty. */
    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || event == null || !event.isValid()) return;
        trackedEvents.add(event);
    }

    public static synchronized void setPushToken(String token, Context context) {
        pushToken = token;
    }

    /** The events tracked so far, oldest first (for tests). */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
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
