// Stand-in for AppLovin MAX's MaxNativeAdLoader: a load ends in onNativeAdLoadFailed (no fill) unless a test sets StandIn.fillForTests.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** A filled ad comes without a view (manual rendering), so the listener renders it itself. */
    public void loadAd() {
        StandIn.post(() -> {
            if (nativeAdListener == null) return;
            if (StandIn.fillForTests) {
                nativeAdListener.onNativeAdLoaded(null, StandIn.ad(adUnitId));
            } else {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, StandIn.noFill());
            }
        });
    }

    /** The plain test ad has no assets, so the view keeps its inflated layout. */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return view != null && ad != null;
    }
}
