// Stand-in for AppLovin's AppLovinBidTokenCollectionListener; the code only names the type.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
