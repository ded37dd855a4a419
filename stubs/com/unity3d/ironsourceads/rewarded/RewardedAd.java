// Stand-in for Unity ironSource Ads' RewardedAd; the code only names the type.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAd {
}
