// Stand-in for the Adjust attribution SDK's entry point: nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
    private Adjust() {}

    public static void onCreate(AdjustConfig adjustConfig) {}

    public static void onResume() {}

    public static void onPause() {}

    /** Nothing is sent. */
    public static void trackEvent(AdjustEvent event) {}

    public static void setPushToken(String token, Context context) {}
}
