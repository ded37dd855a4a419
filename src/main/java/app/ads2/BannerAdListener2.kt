/*
 * Handles AppLovin MAX banner callbacks for one load attempt identified by tag. A successful load
 * logs the result, reports the show to AdjustUtils, stores an AdProj in AdRealization.adProjCache
 * under tag, and only then calls AdRealization.onLoadFinished, so the cache entry exists when that
 * call runs. A failed load records the error, removes the head of the shared adList and passes the
 * rest to AdRealization.loadNextAd, so the list works as a fallback chain.
 */
package app.ads2

import android.os.SystemClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo

class BannerAdListener2(
    val tag: String,

    val adUnitId: String,

    val adBean: AdSoBean,

    val adView: MaxAdView,

    val adList: MutableList<AdSoBean>
) : MaxAdViewAdListener {


    override fun onAdExpanded(maxAd: MaxAd) {
    }

    override fun onAdCollapsed(maxAd: MaxAd) {

    }

    override fun onAdLoaded(ad: MaxAd) {

        // Revenue is scaled by 10^7 and truncated: 0.0000123 becomes 123. If the network name
        // contains "applovin" in any case, 3 is subtracted, so 120 is stored.
        val newPercentAdv = (ad.revenue * 10000000).toInt()
        logInfo(
            "$tag-MAX横幅广告完成加载 ID: $adUnitId revenue: ${ad.revenue} networkName: ${ad.networkName} newPercentAdv: $newPercentAdv")

        AdjustUtils.trackAdShow(tag, adUnitId, adBean.adClass, ad.networkName, ad)

        // A later load for the same tag replaces this entry.
        AdRealization.adProjCache[tag] = AdProj(
            tag, adView, adBean, SystemClock.elapsedRealtime(),
            (newPercentAdv - if (ad.networkName.contains("applovin", true)) 3 else 0),
            adBean.adClass, ad.networkName)
        AdRealization.onLoadFinished(tag)

    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    override fun onAdClicked(maxAd: MaxAd) {
        AdjustUtils.trackAdClick(tag, adUnitId, adBean.adClass, maxAd.networkName, maxAd)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
        AdjustUtils.trackAdShowFailed(adUnitId,
            adBean.adClass,
            maxAd.networkName,
            AdjustUtils.formatMaxError(error))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The adUnitId parameter shadows the property, so the failure is recorded against
        // this.adUnitId, and the log shows both values.
        AdRealization.recordLoadFailure(tag, this.adUnitId, adBean.adClass, error)
        logError("$tag-MAX横幅广告加载错误($adUnitId ${error.code} ${error.message}) ID: ${this.adUnitId}")
        // adList is changed in place, so the caller's list also loses its first entry.
        adList.removeAt(0)
        AdRealization.loadNextAd(tag, adList)
    }

}
