// Stand-in for Meta Audience Network's NativeBannerAd: a load ends in onError (no fill) unless a test sets StandIn.fillForTests.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {}
}
