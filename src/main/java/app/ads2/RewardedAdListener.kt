/*
 * Handles MAX rewarded-ad callbacks for one load attempt identified by tag. A successful load logs
 * the result, reports the show to AdjustUtils, caches an AdProj holding rewardedAd under tag in
 * AdRealization.adProjCache, and only then calls AdRealization.onLoadFinished. A failed load is
 * recorded and logged, but unlike the banner listener, this listener requests no next ad.
 */
package app.ads2

import android.os.SystemClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo

class RewardedAdListener(
    val tag: String,

    val adUnitId: String,

    val adBean: AdSoBean,

    val rewardedAd: MaxRewardedAd
) : MaxRewardedAdListener {


    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
    }

    override fun onAdLoaded(ad: MaxAd) {

        // Uses the same scaling as banners: a revenue of 0.00005 gives 500, which is stored as 497
        // when the network name contains "applovin".
        val newPercentAdv = (ad.revenue * 10000000).toInt()
        logInfo(
            "$tag-MAX激励广告完成加载 ID: $adUnitId revenue: ${ad.revenue} networkName: ${ad.networkName} newPercentAdv: $newPercentAdv")

        AdjustUtils.trackAdShow(tag, adUnitId, adBean.adClass, ad.networkName, ad)

        AdRealization.adProjCache[tag] = AdProj(
            tag, rewardedAd, adBean, SystemClock.elapsedRealtime(),
            (newPercentAdv - if (ad.networkName.contains("applovin", true)) 3 else 0),
            adBean.adClass, ad.networkName)
        AdRealization.onLoadFinished(tag)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The failure is recorded against this.adUnitId, the property, not against the callback's
        // shadowing parameter.
        AdRealization.recordLoadFailure(tag, this.adUnitId, adBean.adClass, error)
        logError("$tag-MAX激励广告加载错误($adUnitId ${error.code} ${error.message}) ID: ${this.adUnitId}")
    }

}
