// Stand-in for the Adjust SDK's attribution callback interface.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
