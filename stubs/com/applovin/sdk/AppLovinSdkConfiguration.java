// Stand-in for AppLovin's AppLovinSdkConfiguration: what a finished initialize hands its listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
