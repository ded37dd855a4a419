// Stand-in for AppLovin's AppLovinAdRewardListener; the code only names the type.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
