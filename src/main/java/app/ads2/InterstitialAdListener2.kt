/*
 * Handles AppLovin MAX interstitial load callbacks for one placement. On success it logs, reports
 * the show through AdjustUtils, caches the interstitial with a scaled revenue score in
 * AdRealization.adProjCache, marks the placement loaded, and sends the load duration to Firebase
 * Analytics. On failure it passes the error to AdRealization.reportLoadError. startTime must come
 * from SystemClock.elapsedRealtime for the duration to be meaningful; display, hide, click and
 * display-failure events are ignored.
 */
package app.ads2

import android.os.SystemClock
import analytics.BundleBuilder
import androidx.activity.ContextHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo

class InterstitialAdListener2(
    private val placementId: String,
    private val adId: String,
    private val adBean: AdSoBean,
    private val interstitialAd: MaxInterstitialAd,
    private val startTime: Long
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        // Revenue is scaled by 10^7 and truncated to Int, e.g. 0.0012 becomes 12000; fractions
        // below one unit are dropped.
        val newPercentAdv = (ad.revenue * 10000000).toInt()
        logInfo(
            "${placementId}-MAX插页广告完成加载 ID: $adId revenue: ${ad.revenue} networkName: ${ad.networkName} newPercentAdv: $newPercentAdv"
        )
        AdjustUtils.trackAdShow(placementId, adId, adBean.adClass, ad.networkName, ad)
        val networkName = ad.networkName
        // The network check ignores case, so "AppLovin" also matches; an entry scoring 12000 from
        // such a network is cached as 11997.
        val percentAppliedBias = if (networkName.contains("applovin", true)) 3 else 0
        // Keyed by placementId, so a newer load replaces any earlier cached ad for the same
        // placement; the cache holds the load timestamp and the adjusted score.
        AdRealization.adProjCache[placementId] = AdProj(
            placementId,
            interstitialAd,
            adBean,
            SystemClock.elapsedRealtime(),
            newPercentAdv - percentAppliedBias,
            adBean.adClass,
            ad.networkName
        )
        // Called only after the cache entry exists.
        AdRealization.markAdLoaded(placementId)
        val loadTime = SystemClock.elapsedRealtime() - startTime
        FirebaseAnalytics.getInstance(ContextHolder.appContext())
            .logEvent(
                "max_int_load_time",
                BundleBuilder().apply {
                    put("time", loadTime.toString())
                    put("percent", newPercentAdv.toString())
                    put("networkName", ad.networkName)
                }.bundle
            )
        if ("".isNotEmpty()){
            val event = AdjustEvent("")
            val bundle = BundleBuilder().apply {
                put("time", loadTime.toString())
                put("percent", newPercentAdv.toString())
                put("networkName", ad.networkName)
            }.bundle
            bundle.keySet().forEach {
                event.addCallbackParameter(it, bundle.getString(it))
            }
            Adjust.trackEvent(event)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdRealization.reportLoadError(placementId, adId, adBean.adClass, error)
        logError(
            "${placementId}-MAX插页广告加载错误($adUnitId ${error.code} ${error.message}) ID: $adId"
        )
    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }
}
