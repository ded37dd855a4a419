// Stand-in for AppLovin MAX's MaxInterstitialAd (interstitial ad): a load ends in onAdLoadFailed (no fill) unless a test sets StandIn.fillForTests.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final FullscreenStandIn core;

    /**
     * The Activity argument is ignored in this stub, while MAX uses it as the ad's display
     * context.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        core = new FullscreenStandIn(adUnitId);
    }

    public String getAdUnitId() {
        return core.adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        core.listener = listener;
    }

    public MaxAdListener getListener() {
        return core.listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        core.revenueListener = listener;
    }

    public MaxAdRevenueListener getRevenueListener() {
        return core.revenueListener;
    }

    public void loadAd() {
        core.loadAd();
    }

    public void showAd() {
        core.showAd();
    }
}
