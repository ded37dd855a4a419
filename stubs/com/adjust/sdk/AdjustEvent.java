// Stand-in for the Adjust SDK's event: token and callback parameters are dropped, as nothing is sent.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {}

    public void addCallbackParameter(String key, String value) {}
}
