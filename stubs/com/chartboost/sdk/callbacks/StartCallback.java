// Stand-in for Chartboost's StartCallback; the code only names the type.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
