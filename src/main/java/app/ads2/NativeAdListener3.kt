/*
 * Handles MAX native ad callbacks for one placement. On load it logs and tracks the show, renders
 * the ad into a small layout and stores an AdProj in AdRealization.adProjCache under the
 * placement. Only after storing it does it call AdRealization.onAdProjCached, so the entry is
 * already in the cache when that call runs. Failures, clicks and expiry are reported to
 * AdRealization or AdjustUtils with the bean's adClass.
 */
package app.ads2

import android.os.SystemClock
import androidx.activity.ContextHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logAdLoadError
import com.music.player.power.logAdLoaded
import com.tunecho.music.R

class NativeAdListener3(
    private val placement3: String,
    private val uniqueId2: String,
    private val adSoBean2: AdSoBean,
    private val nativeLoader: MaxNativeAdLoader
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)
        // Revenue is scaled and truncated to an Int: a revenue of 0.0005 gives 5000.
        val amount = (ad.revenue * 10_000_000).toInt()
        logAdLoaded("$placement3-MAX原生广告完成加载 ID: $uniqueId2 revenue: ${ad.revenue} networkName: ${ad.networkName} newPercentAdv: $amount")
        AdjustUtils.trackAdShow(placement3, uniqueId2, adSoBean2.adClass, ad.networkName, ad)
        // The binder maps the SDK's title, body, icon, options and call-to-action slots to views
        // in small_max_layout.
        val nativeLayoutRes = MaxNativeAdViewBinder.Builder(R.layout.small_max_layout)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        val nativeAdView2 = MaxNativeAdView(nativeLayoutRes, ContextHolder.appContext())
        nativeLoader.render(nativeAdView2, ad)
        // AppLovin's own network is ranked slightly lower
        val i = ad.networkName.startsWith(prefix = "applovin", ignoreCase = true).let {
            // An applovin network gives i = 3, so an amount of 5000 is cached as 4997; any other
            // network keeps the amount unchanged.
            if (it) 3 else 0
        }
        AdRealization.adProjCache[placement3] = AdProj(
            placement3, nativeAdView2, adSoBean2, SystemClock.elapsedRealtime(),
            amount - i, adSoBean2.adClass, ad.networkName,
            ad
        )
        AdRealization.onAdProjCached(placement3)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        // recordLoadError gets the listener's uniqueId2, while the log line also shows the failing
        // adUnitId passed in by the SDK.
        AdRealization.recordLoadError(placement3, uniqueId2, adSoBean2.adClass, error)
        logAdLoadError("$placement3-MAX原生广告加载错误($adUnitId ${error.code} ${error.message}) ID: $uniqueId2")
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        AdjustUtils.trackAdClick(placement3, ad.adUnitId, adSoBean2.adClass, ad.networkName, ad)
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        super.onNativeAdExpired(ad)
        // Expiry is reported as a show failure, with the literal reason "onNativeAdExpired".
        AdjustUtils.trackAdShowFailed(ad.adUnitId, adSoBean2.adClass, ad.networkName, "onNativeAdExpired")
    }
}
