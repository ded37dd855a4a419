// Stand-in for AppLovin's AppLovinAdVideoPlaybackListener; the code only names the type.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
