// Stand-in for Chartboost's AdCallback; the code only names the type.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
