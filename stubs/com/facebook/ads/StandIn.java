// Stand-in helper for the Meta Audience Network SDK (not a real SDK class): the test fill switch and main-thread posting.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** A test sets this to make loads fill with one plain ad; by default every load ends in onError (no fill). */
    public static boolean fillForTests = false;

    private StandIn() {}

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
