// Stand-in for AppLovin MAX's MaxNativeAd (native ad assets); the code only names the type.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
