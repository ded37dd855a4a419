// Stand-in for the Adjust SDK's event: a token and its callback parameters, kept in memory.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        if (key == null || key.isEmpty() || value == null || value.isEmpty()) return;
        callbackParameters.put(key, value);
    }

    public boolean isValid() {
        return eventToken != null && !eventToken.isEmpty();
    }

    public String getEventToken() {
        return eventToken;
    }

    public Map<String, String> getCallbackParameters() {
        return new LinkedHashMap<>(callbackParameters);
    }
}
