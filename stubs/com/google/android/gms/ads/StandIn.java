// Stand-in helper for the Google Mobile Ads SDK (not a real SDK class): the test fill switch, main-thread posting and the no-fill error.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** A test sets this to make loads fill with one plain ad; by default every load ends in no fill. */
    public static boolean fillForTests = false;

    private StandIn() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** AdMob's no-fill error (AdRequest.ERROR_CODE_NO_FILL = 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    /** Response info of the plain test ad. */
    public static ResponseInfo testResponse() {
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }
}
