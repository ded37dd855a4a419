// Stand-in part shared by the AppLovin MAX full-screen ads (interstitial, rewarded, app open): load never fills unless a test asks.
package com.applovin.mediation.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandIn;

final class FullscreenStandIn {
    final String adUnitId;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    FullscreenStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void loadAd() {
        StandIn.post(() -> {
            if (StandIn.fillForTests) {
                loaded = StandIn.ad(adUnitId);
                if (listener != null) listener.onAdLoaded(loaded);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandIn.noFill());
            }
        });
    }

    /** Shows the loaded ad once: displayed, paid, rewarded (rewarded ads only), hidden. Without one it only logs, as MAX does. */
    void showAd() {
        final MaxAd ad = loaded;
        if (ad == null) {
            Log.w("AppLovinSdk", "Attempting to show ad before it is ready: " + adUnitId);
            return;
        }
        loaded = null;
        StandIn.post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {});
            }
            if (listener != null) listener.onAdHidden(ad);
        });
    }
}
