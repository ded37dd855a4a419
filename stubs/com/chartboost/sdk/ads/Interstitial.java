// Stand-in for Chartboost's Interstitial; the code only names the type.
package com.chartboost.sdk.ads;

public class Interstitial implements Ad {
}
