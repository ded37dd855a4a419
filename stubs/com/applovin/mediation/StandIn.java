// Stand-in helper for the AppLovin MAX SDK (not a real SDK class): the test fill switch, main-thread posting, no-fill error and plain test ad.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** A test sets this to make loads fill with one plain ad; by default every load ends in no fill. */
    public static boolean fillForTests = false;

    private StandIn() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** MAX's no-fill error (MaxErrorCode.NO_FILL = 204). */
    public static MaxError noFill() {
        return new MaxError() {
            @Override public int getCode() { return 204; }
            @Override public String getMessage() { return "No Fill"; }
            @Override public int getMediatedNetworkErrorCode() { return 0; }
            @Override public String getAdLoadFailureInfo() { return ""; }
        };
    }

    /** The plain ad a load gives when a test has set fillForTests. */
    public static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            @Override public double getRevenue() { return 0.0; }
            @Override public String getNetworkName() { return "AppLovin"; }
            @Override public String getAdUnitId() { return adUnitId; }
        };
    }
}
