// Stand-in for AppLovin MAX's MaxRewardedAd: a load ends in onAdLoadFailed (no fill) unless a test sets StandIn.fillForTests.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final FullscreenStandIn core;

    private MaxRewardedAd(String adUnitId) {
        core = new FullscreenStandIn(adUnitId);
    }

    /** One instance per ad unit, as in MAX. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public String getAdUnitId() {
        return core.adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        core.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        core.revenueListener = listener;
    }

    public void loadAd() {
        core.loadAd();
    }

    public void showAd() {
        core.showAd();
    }
}
