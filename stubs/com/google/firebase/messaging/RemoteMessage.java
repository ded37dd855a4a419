// Stand-in for Firebase Cloud Messaging's message: built from the Bundle an FCM intent carries.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The payload: every string entry except the reserved "google.*", "gcm.*", "from", "message_type" and "collapse_key" keys. */
    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof String) || key.startsWith("google.") || key.startsWith("gcm.")
                    || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                continue;
            }
            data.put(key, (String) value);
        }
        return Collections.unmodifiableMap(data);
    }

    /** From "google.delivered_priority", else "google.priority": "high" or "normal". */
    public int getPriority() {
        String priority = bundle.getString("google.delivered_priority");
        if (priority == null) priority = bundle.getString("google.priority");
        if ("high".equals(priority)) return PRIORITY_HIGH;
        if ("normal".equals(priority)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }
}
