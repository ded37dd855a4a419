// Stand-in for AppLovin MAX's MaxAd: the ad info passed to MAX listeners.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getAdUnitId();
}
