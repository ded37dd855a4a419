// Stand-in for Google Mobile Ads' AdLoader (native ads): a load ends in onAdFailedToLoad (no fill) unless a test sets StandIn.fillForTests.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /**
     * The request and the builder's unit id are ignored here; the SDK sends both with its ad
     * request.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (StandIn.fillForTests) {
                if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new TestNativeAd());
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(StandIn.noFill());
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The plain native ad a test fill gives: a headline and a button text, no icon or media. */
    private static final class TestNativeAd extends NativeAd {
        private final ResponseInfo responseInfo = StandIn.testResponse();

        @Override public String getHeadline() { return "Test ad"; }
        @Override public String getBody() { return ""; }
        @Override public NativeAd.Image getIcon() { return null; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public MediaContent getMediaContent() { return null; }
        @Override public ResponseInfo getResponseInfo() { return responseInfo; }
        /**
         * The listener is dropped here, so no paid event fires, unlike the SDK.
         */
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) {}
    }
}
