/*
 * Handles load callbacks for a MAX app-open ad. On success it reports the show to Adjust, caches
 * an AdProj in AdRealization.adProjCache, notifies AdRealization and logs the load time to
 * Firebase Analytics. On failure it hands the error to AdRealization.onMaxAdLoadFailed. The
 * display, hide, click and display-failure callbacks do nothing. loadStartTime must come from
 * SystemClock.elapsedRealtime, because the load time is measured against that clock.
 */
package app.ads2

import analytics.BundleBuilder
import android.os.BaseBundle
import android.os.SystemClock
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo

class AppOpenAdListener(private val logTag:String,private val adId:String, private val adBean: AdSoBean, private val appOpenAd: MaxAppOpenAd, private val loadStartTime:Long):
    MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // Revenue is scaled by 10^7 and truncated toward zero. For example, revenue 0.0000012
        // gives 12.
        val temNewPercentAdv =  (ad.revenue * 10000000).toInt()
        logInfo("$logTag-MAX开屏广告完成加载 ID: $adId revenue: ${ad.revenue} networkName: ${ad.networkName} newPercentAdv: $temNewPercentAdv")
        AdjustUtils.trackAdShow(logTag,adId, adClass = adBean.adClass,networkName = ad.networkName,ad)
        var perAd = 0
        // If the network name starts with applovin, ignoring case, 3 is subtracted from the cached
        // value, so 12 becomes 9. A null network name leaves the value unchanged.
        if (ad.networkName?.startsWith("applovin", true) == true){
            perAd = 3;
        }
        // The entry is keyed by logTag, and its adId is also logTag rather than the ad unit id.
        AdRealization.adProjCache.put(logTag, AdProj(
            adId = logTag,
            adObject = appOpenAd,
            adSoBean = adBean,
            cacheTime = SystemClock.elapsedRealtime(), // 设置缓存时间
            percentAdv = temNewPercentAdv-perAd, // 使用收益作为百分比广告值
            adClass = adBean.adClass,
            netWorkName = ad.networkName
        ))

        // This runs after the cache put, so the entry is already stored when notifyAdLoaded is
        // called.
        AdRealization.notifyAdLoaded(logTag)

        // Load time is in milliseconds on the elapsedRealtime clock. It is sent as a string along
        // with the unscaled-minus-nothing revenue value and the network name.
        val loadTime = SystemClock.elapsedRealtime() - loadStartTime

        val mFirebaseAnalytics: FirebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
        mFirebaseAnalytics.a(BundleBuilder().apply {
            putString("time", "${loadTime}")
            putString("percent", "$temNewPercentAdv")
            putString("networkName", ad.networkName)
        }.bundle, "max_open_load_time")

        // Adjust 事件 token 为空时不上报
        if ("".isNotEmpty()) {
            val event = AdjustEvent("")
            val callbackParams: BaseBundle = BundleBuilder().apply {
                putString("time", "${loadTime}")
                putString("percent", "${temNewPercentAdv}")
                putString("networkName", ad.networkName)
            }.bundle
            for (key in callbackParams.keySet()) {
                event.addCallbackParameter(key, callbackParams.getString(key))
            }
            Adjust.trackEvent(event)
        }
    }

    override fun onAdLoadFailed(adId: String, error: MaxError) {
        // This passes this.adId, the configured unit id, rather than the callback's adId
        // parameter. The log line below shows both.
        AdRealization.onMaxAdLoadFailed(logTag,this.adId, adBean.adClass, error)
        logError("$logTag-MAX开屏广告加载错误(${adId} ${error.code} ${error.message}) ID: ${this.adId}")
    }
    override fun onAdDisplayed(p0: MaxAd) {


    }

    override fun onAdHidden(p0: MaxAd) {


    }

    override fun onAdClicked(p0: MaxAd) {


    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {


    }

}
