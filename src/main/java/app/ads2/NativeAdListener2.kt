/*
 * Handles AppLovin MAX callbacks for a full-screen native ad. On load it picks a layout from
 * remote config, depending on whether the network is Facebook, builds a new MaxNativeAdView bound
 * to fixed view IDs, and renders the ad into it. It then caches that view with a scaled revenue
 * score in AdRealization.adProjCache, marks the placement loaded and logs the load time to
 * Firebase Analytics. Failures go to AdRealization.reportLoadError, expiry is reported as a show
 * failure, and clicks are tracked, with Facebook clicks also counted in ConfigPreferences.
 */
package app.ads2

import android.os.SystemClock
import analytics.BundleBuilder
import androidx.activity.ContextHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.isFacebookNetwork
import com.music.player.power.logError
import com.music.player.power.logInfo
import com.tunecho.music.R

/**
 * 全屏原生广告加载回调
 */
class NativeAdListener2(
    private val placementId: String,
    private val adId: String,
    private val adBean: AdSoBean,
    private val adLoader: MaxNativeAdLoader,
    private val startTime: Long
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, maxAd)
        // Same scale as the interstitial path: revenue 0.0012 gives 12000, truncated toward zero.
        val newPercentAdv = (maxAd.revenue * 10000000).toInt()
        val isFbAd = isFacebookNetwork(maxAd.networkName)
        logInfo(
            "${placementId}-MAX全屏原生广告完成加载 ID: $adId revenue: ${maxAd.revenue} networkName: ${maxAd.networkName} newPercentAdv: $newPercentAdv"
        )
        AdjustUtils.trackAdShow(placementId, adId, adBean.adClass, maxAd.networkName, maxAd)
        // mtaaa_style values 1 to 7 each pick their own layout; any other value, such as 0 or 8,
        // falls back to layout1.
        val layoutId = if (isFbAd) {
            when (MusicGlobalData.appConfig.mtaaa_style) {
                1 -> R.layout.meta_new_full_nav_max_layout1
                2 -> R.layout.meta_new_full_nav_max_layout2
                3 -> R.layout.meta_new_full_nav_max_layout3
                4 -> R.layout.meta_new_full_nav_max_layout4
                5 -> R.layout.meta_new_full_nav_max_layout5
                6 -> R.layout.meta_new_full_nav_max_layout6
                7 -> R.layout.meta_new_full_nav_max_layout7
                else -> R.layout.meta_new_full_nav_max_layout1
            }
        } else {
            // Only non_Fcbk equal to 2 selects layout2; every other value uses layout1.
            if (MusicGlobalData.appConfig.non_Fcbk == 2) R.layout.new_full_nav_max_layout2
            else R.layout.new_full_nav_max_layout1
        }
        // One binder serves all the layouts above, so each of them needs these view IDs for the
        // matching parts to be filled.
        val binder = MaxNativeAdViewBinder.Builder(layoutId)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        // The nativeAdView passed to the callback is not used; a fresh view is built on the
        // application context.
        val nativeAdView2 = MaxNativeAdView(binder, ContextHolder.appContext())
        // Rendering happens before caching, so the cached view already holds the ad content.
        adLoader.render(nativeAdView2, maxAd)
        val networkName = maxAd.networkName
        // Networks whose name contains "applovin" in any case lose 3 points, e.g. 12000 is cached
        // as 11997.
        val percentAppliedBias = if (networkName.contains("applovin", true)) 3 else 0
        // Replaces any earlier entry for this placement; unlike the interstitial entry, it also
        // keeps the MaxAd itself.
        AdRealization.adProjCache[placementId] = AdProj(
            placementId,
            nativeAdView2,
            adBean,
            SystemClock.elapsedRealtime(),
            newPercentAdv - percentAppliedBias,
            adBean.adClass,
            maxAd.networkName,
            maxAd
        )
        AdRealization.markAdLoaded(placementId)
        // startTime has to come from SystemClock.elapsedRealtime, or this difference is
        // meaningless.
        val loadTime = SystemClock.elapsedRealtime() - startTime
        FirebaseAnalytics.getInstance(ContextHolder.appContext())
            .logEvent(
                "max_fnav_load_time",
                BundleBuilder().apply {
                    put("time", loadTime.toString())
                    put("percent", newPercentAdv.toString())
                    put("networkName", maxAd.networkName)
                }.bundle
            )
        if ("".isNotEmpty()) {
            val event = AdjustEvent("")
            val bundle = BundleBuilder().apply {
                put("time", loadTime.toString())
                put("percent", newPercentAdv.toString())
                put("networkName", maxAd.networkName)
            }.bundle
            bundle.keySet().forEach {
                event.addCallbackParameter(it, bundle.getString(it))
            }
            Adjust.trackEvent(event)
        }
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        AdRealization.reportLoadError(placementId, adId, adBean.adClass, error)
        logError(
            "${placementId}-MAX全屏原生广告加载错误($adUnitId ${error.code} ${error.message}) ID: $adId"
        )
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        super.onNativeAdExpired(ad)
        // Expiry is reported with the ad's unit ID rather than placementId.
        AdjustUtils.trackAdShowFailed(ad.adUnitId, adBean.adClass, ad.networkName, "onNativeAdExpired")
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        AdjustUtils.trackAdClick(placementId, ad.adUnitId, adBean.adClass, ad.networkName, ad)
        // A null networkName counts as not Facebook, so it does not raise the counter.
        if (ad.networkName?.let { isFacebookNetwork(it) } == true) {
            // The persisted counter grows by one on each Facebook full-screen native click.
            ConfigPreferences.maxFbFullNavClickCount = ConfigPreferences.maxFbFullNavClickCount + 1
        }
    }
}
