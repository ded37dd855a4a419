// Stand-in for AppLovin MAX's MaxAdPlacer (native ads in lists); the code only names the type.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
}
