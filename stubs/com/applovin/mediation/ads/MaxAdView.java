// Stand-in for AppLovin MAX's MaxAdView (banner view): a load ends in onAdLoadFailed (no fill) unless a test sets StandIn.fillForTests.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandIn;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * In this stub the flag is never read and nothing reloads. In MAX, a banner with auto-refresh
     * on reloads itself on a timer.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        StandIn.post(() -> {
            if (listener == null) return;
            if (StandIn.fillForTests) {
                listener.onAdLoaded(StandIn.ad(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, StandIn.noFill());
            }
        });
    }
}
