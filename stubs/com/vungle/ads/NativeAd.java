// Stand-in for Vungle (Liftoff) Ads' NativeAd; the code only names the type.
package com.vungle.ads;

public class NativeAd {
    /** The ad's click on its view; no ad fills here, so nothing calls it. */
    public static void b(NativeAd ad, android.view.View view) {
    }
}
