// Stand-in for the Facebook SDK's app-events logger, under the shrunk name the app uses: nothing is sent.
package com.facebook.appevents;

import android.content.Context;

public class k_2 {
    public k_2(Context context) {}

    /** Logs an event by name (the SDK's logEvent); nothing is sent. */
    public void a(String eventName) {}
}
