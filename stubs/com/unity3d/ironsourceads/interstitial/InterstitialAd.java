// Stand-in for Unity ironSource Ads' InterstitialAd; the code only names the type.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
