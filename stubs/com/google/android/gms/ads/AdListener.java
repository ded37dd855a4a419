// Stand-in for Google Mobile Ads' AdListener: callbacks of a banner view or ad loader.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}
}
