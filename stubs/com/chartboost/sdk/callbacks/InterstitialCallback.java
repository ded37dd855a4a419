// Stand-in for Chartboost's InterstitialCallback; the code only names the type.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback extends AdCallback {
}
