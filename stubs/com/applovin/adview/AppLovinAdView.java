// Stand-in for AppLovin's AppLovinAdView (banner view of the direct SDK); the code only names the type.
package com.applovin.adview;

import android.content.Context;
import android.widget.RelativeLayout;

public class AppLovinAdView extends RelativeLayout {
    public AppLovinAdView(Context context) {
        super(context);
    }
}
