// Stand-in for the AppLovin MAX adapter class AppLovinAdapterAdViewListener; the code only names the type.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
}
