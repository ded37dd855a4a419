// Stand-in for AppLovin MAX's MaxNativeAdView: a frame that inflates the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /** The ad view's click on an ad's view; no ad fills here, so nothing calls it. */
    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}
