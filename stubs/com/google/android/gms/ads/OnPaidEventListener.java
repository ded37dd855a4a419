// Stand-in for Google Mobile Ads' OnPaidEventListener: paid-impression callback.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
