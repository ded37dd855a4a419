// Stand-in for ironSource LevelPlay's LevelPlayNativeAd; the code only names the type.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
}
