// Stand-in for AppLovin's AppLovinAdLoadListener; the code only names the type.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
