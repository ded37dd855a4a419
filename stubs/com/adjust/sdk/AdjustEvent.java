// Stand-in for the Adjust SDK's event: a token; callback parameters are dropped, as nothing is sent.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addCallbackParameter(String key, String value) {}

    public String getEventToken() {
        return eventToken;
    }
}
