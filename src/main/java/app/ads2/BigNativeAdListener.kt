/*
 * Handles callbacks for a MAX native ad rendered into the big_max_layout template. A successful
 * load reports the show to Adjust and binds the layout's views. It then renders the ad into a new
 * MaxNativeAdView built on the application context, caches that view in AdRealization.adProjCache
 * and notifies AdRealization. Clicks and expiry are reported through AdjustUtils, and load
 * failures go to AdRealization.onMaxAdLoadFailed.
 */
package app.ads2

import android.os.SystemClock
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
import com.music.player.power.logError
import com.music.player.power.logInfo
import com.tunecho.music.R

class BigNativeAdListener(  private val logTag :String,private val adId:String,private val adBean: AdSoBean, private val nativeAdLoader:MaxNativeAdLoader) : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)

        // This uses the unit id from the MaxAd, while the load paths use the constructor's adId.
        AdjustUtils.trackAdClick(logTag,ad.adUnitId, adClass = adBean.adClass, networkName = ad.networkName,ad)
    }




    override fun onNativeAdExpired(ad: MaxAd) {
        super.onNativeAdExpired(ad)

        // Expiry is reported as a show failure with a fixed message.
        AdjustUtils.trackAdShowFailed(ad.adUnitId, adClass = adBean.adClass, networkName = ad.networkName,errMessage = "onNativeAdExpired")
    }

    override fun onNativeAdLoadFailed(adUnitId: String,  error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId,error)
        AdRealization.onMaxAdLoadFailed(logTag,adId, adBean.adClass, error)
        logError("$logTag-MAXBig原生广告加载错误(${adUnitId} ${error.code} ${error.message}) ID: $adId")
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)

        // Scaling is the same as in the app-open path: revenue times 10^7, truncated. For example,
        // 0.0000025 gives 25.
        val temNewPercentAdv =  (ad.revenue  *  10000000).toInt()
        logInfo( "$logTag-MAXBig原生广告完成加载 ID: $adId revenue: ${ad.revenue} networkName: ${ad.networkName} newPercentAdv: $temNewPercentAdv")
        AdjustUtils.trackAdShow(logTag,adId, adClass = adBean.adClass,networkName = ad.networkName,ad)
        val binder = MaxNativeAdViewBinder.Builder(R.layout.big_max_layout)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        val myNativeAdView = MaxNativeAdView(binder, androidx.activity.ContextHolder.appContext());

        // Rendering happens before caching, so the stored view already holds the ad's content.
        nativeAdLoader.render(myNativeAdView, ad);

        var perAd = 0
        if (ad.networkName?.startsWith("applovin", true) == true){
            perAd = 3;
        }
        // The entry is keyed by logTag. Unlike the app-open entry, it also keeps the MaxAd itself
        // next to the rendered view. Networks starting with applovin lose 3 from the value, as
        // before.
        AdRealization.adProjCache.put(logTag, AdProj(
            adId = logTag,
            adObject = myNativeAdView,
            adSoBean = adBean,
            cacheTime = SystemClock.elapsedRealtime(), // 设置缓存时间
            percentAdv = temNewPercentAdv-perAd, // 使用收益作为百分比广告值
            adClass = adBean.adClass,
            netWorkName = ad.networkName,
            ad= ad
        ))
        AdRealization.notifyAdLoaded(logTag)
    }


}
