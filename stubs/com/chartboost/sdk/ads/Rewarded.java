// Stand-in for Chartboost's Rewarded; the code only names the type.
package com.chartboost.sdk.ads;

public class Rewarded implements Ad {
}
