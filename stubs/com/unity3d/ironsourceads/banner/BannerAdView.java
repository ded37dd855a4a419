// Stand-in for Unity ironSource Ads' BannerAdView (banner view); the code only names the type.
package com.unity3d.ironsourceads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
