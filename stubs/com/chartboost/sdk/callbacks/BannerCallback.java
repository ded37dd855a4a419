// Stand-in for Chartboost's BannerCallback; the code only names the type.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
