/*
 * Relays the full-screen lifecycle of an AdMob app-open ad into click and impression tracking and
 * a caller-supplied dismiss callback. The callback gets true when the ad is closed and false when
 * it could not be shown, so the caller learns either way that it may continue. Both the click and
 * show handlers cast the untyped ad to AppOpenAd before reading its unit id.
 */
package app.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.AdjustUtils
import com.music.player.power.MusicGlobalData
import com.music.player.power.debugLog
import listener.AdPaidEventListener
import analytics.BundleBuilder

/**
 * The ad is held as Any, so any value other than an AppOpenAd makes the click and show handlers
 * throw ClassCastException.
 */
class AppOpenAdCallback(
    private val adProj: AdProj,
    private val ad: Any,
    private val placement: String,
    private val slotId: String,
    private val onDismissCallback: ((Boolean) -> Unit)?
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // 处理广告点击事件
        val mid = (ad as AppOpenAd).adUnitId
        val localAd = adProj.adClass
        // The click is reported under the fixed "admob" network label, together with the
        // placement, the ad unit id and the AdProj ad class.
        AdjustUtils.trackAdClickDefault(placement, mid, localAd, "admob")
    }

    /**
     * Reports true after the user closes the ad, so the caller can resume whatever the ad covered.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // 处理广告关闭全屏事件
        onDismissCallback?.invoke(true)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // Reports false so the caller moves on as if no ad had appeared; the AdError itself is not
        // passed on.
        onDismissCallback?.invoke(false)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // 处理广告展示全屏事件
        MusicGlobalData.adCounter = 1
        AdjustUtils.setAdRatio(placement, slotId)
        // This bare cast smart-casts ad to AppOpenAd for the rest of the method, or throws if it
        // is another type.
        ad as AppOpenAd
        val mid = ad.adUnitId
        // 广告展示 打点 任意广告埋点
        debugLog("($placement)开屏广告 展示 ID: $mid  真正使用的广告位: ${adProj.localAd}")
        // The impression event carries only the device code as its parameter.
        var bundle = BundleBuilder()
        bundle.param("deviceid", HttpRequestData.getDeviceCode())
        FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext()).a(bundle.bundle, "fullscreen_impress")
        val eventToken = "".toString()
        if(eventToken.isNotEmpty()) {
            val event = AdjustEvent(eventToken)
            bundle = BundleBuilder()
            bundle.param("deviceid", HttpRequestData.getDeviceCode())
            bundle.bundle.keySet().forEach { key ->
                val value = bundle.bundle.getString(key)
                event.addCallbackParameter(key, value);
            }
            Adjust.trackEvent(event)
        }
        // The paid-event listener is attached only once the ad has shown, and it receives the same
        // placement and slot id as the rest of this callback.
        ad.setOnPaidEventListener(
            AdPaidEventListener(ad, placement, slotId)
        )
    }
}
