// Stand-in for Chartboost's RewardedCallback; the code only names the type.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback extends AdCallback {
}
