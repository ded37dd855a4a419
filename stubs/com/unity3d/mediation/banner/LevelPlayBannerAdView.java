// Stand-in for Unity LevelPlay's LevelPlayBannerAdView (banner view); the code only names the type.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class LevelPlayBannerAdView extends FrameLayout {
    public LevelPlayBannerAdView(Context context) {
        super(context);
    }
}
