// Stand-in for Meta Audience Network's NativeAdBase: a load ends in onError (no fill) unless a test sets StandIn.fillForTests.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean loaded;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        // Always false in this stub, while the SDK reports true once a loaded ad has expired.
        return false;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = ((LoadConfig) config).listener;
        StandIn.post(() -> {
            if (StandIn.fillForTests) {
                loaded = true;
                // Neither onMediaDownloaded nor onLoggingImpression is called in this stub, unlike
                // the SDK.
                if (listener != null) listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Does nothing here; the SDK detaches the views registered for interaction.
     */
    public void unregisterView() {}

    /** The texts below are those of the plain test ad; an unloaded ad has none. */
    public String getAdvertiserName() {
        return loaded ? "Test ad" : null;
    }

    public String getAdSocialContext() {
        return loaded ? "" : null;
    }

    public String getAdBodyText() {
        return loaded ? "" : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        NativeLoadAdConfig build();
    }

    public interface NativeLoadAdConfig {
    }

    private static final class LoadConfig implements NativeAdLoadConfigBuilder, NativeLoadAdConfig {
        private NativeAdListener listener;

        @Override
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
