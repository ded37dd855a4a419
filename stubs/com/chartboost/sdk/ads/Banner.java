// Stand-in for Chartboost's Banner (banner view); the code only names the type.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout implements Ad {
    public Banner(Context context) {
        super(context);
    }
}
