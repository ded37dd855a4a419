/*
 * Reacts to the show-time events of one MAX app-open ad. A display sets the global ad counter,
 * records the ad ratio, logs the impression and sends a Firebase "fullscreen_impress" event. A
 * click stores the clicked network with a monotonic timestamp and tracks the click. A display
 * failure is tracked with the formatted error. Only the "open" placement's close updates
 * lastUpdateTime.
 */
package app.ads2

import android.os.Bundle
import android.os.SystemClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.InvalidAdver
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.AdjustUtils
import com.music.player.power.MusicGlobalData
import com.music.player.power.logAdShow

/**
 * Show-time listener of a MAX app-open ad, set by showFullScreenAd just before showAd. Like the MAX
 * interstitial's, it counts the display and the click; closing an "open" ad stamps lastUpdateTime.
 */
class MaxAppOpenShowListener(
    private val adProj: AdProj,
    private val appOpenAd: MaxAppOpenAd,
    private val adLocal: String,
    private val sceName: String
) : MaxAdListener {
    /**
     * Empty, like onAdLoadFailed: the ad is already loaded when this listener is attached for
     * showing.
     */
    override fun onAdLoaded(p0: MaxAd) {
    }

    override fun onAdDisplayed(p0: MaxAd) {
        // Set to 1 on every display, not incremented.
        MusicGlobalData.adCounter = 1
        AdjustUtils.setAdRatio(adLocal, sceName)
        logAdShow("($adLocal)MAX开屏广告 展示 ID: ${appOpenAd.adUnitId}  真正使用的广告位: ${adProj.localAd}")
        val params = Bundle()
        params.putString("deviceid", HttpRequestData.getDeviceCode())
        // The event carries only the device code under "deviceid".
        FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).logEvent("fullscreen_impress", params)
    }

    override fun onAdHidden(p0: MaxAd) {
        // Other placements leave lastUpdateTime as it was. The stamp is wall-clock milliseconds
        // taken at close.
        if ("open" == adLocal) {
            MusicGlobalData.lastUpdateTime = System.currentTimeMillis()
        }
    }

    override fun onAdClicked(p0: MaxAd) {
        // Uses elapsedRealtime, which keeps counting through sleep and ignores clock changes.
        MusicGlobalData.invalidAdver = InvalidAdver(SystemClock.elapsedRealtime(), p0.networkName)
        AdjustUtils.trackAdClick(adLocal, appOpenAd.adUnitId, adProj.adClass, p0.networkName, p0)
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        AdjustUtils.trackAdShowFailed(appOpenAd.adUnitId, adProj.adClass, p0.networkName, AdjustUtils.formatMaxError(p1))
    }
}
