// Stand-in for the Facebook SDK's app-events logger, under the shrunk name the app uses: events are kept in memory, nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class k_2 {
    private static final List<String> loggedEvents = new ArrayList<>();

    public k_2(Context context) {}

    /** Logs an event by name (the SDK's logEvent). */
    public void a(String eventName) {
        synchronized (loggedEvents) {
            loggedEvents.add(eventName);
        }
    }

    /** The event names logged so far by any logger, oldest first (for tests). */
    public static List<String> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
