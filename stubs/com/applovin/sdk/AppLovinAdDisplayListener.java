// Stand-in for AppLovin's AppLovinAdDisplayListener; the code only names the type.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
