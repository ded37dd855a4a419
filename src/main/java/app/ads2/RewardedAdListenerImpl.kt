/*
 * Reacts to AppLovin MAX rewarded ad events for the award slot. It forwards the outcome to a
 * Boolean callback. Display, click and display failure are tracked through AdjustUtils, and hiding
 * the ad can trigger a new load.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.music.player.datum.bean.AdProj
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.MusicGlobalData
import com.music.player.power.logInfo

class RewardedAdListenerImpl(
    private val adProj: AdProj,
    private val ad: Any,
    private val callback: (Boolean) -> Unit
) : MaxRewardedAdListener {
    override fun onAdLoaded(p0: MaxAd) {}

    override fun onAdDisplayed(p0: MaxAd) {
        MusicGlobalData.adCounter = 1
        AdjustUtils.trackAdDisplayed("award", "download")
        // ad is cast to MaxRewardedAd here and in the other handlers, so any other type throws
        // ClassCastException.
        logInfo("(award)MAX激励广告 展示 ID: ${(ad as MaxRewardedAd).adUnitId}")
    }

    override fun onAdHidden(p0: MaxAd) {
        val num1 = AdRealization.getTotalCount("award")
        val num2 = AdRealization.getUsedCount("award")
        // A reload happens when either count is null or the two are equal. For example, total 3
        // and used 3 gives 0 and reloads, while total 3 and used 1 gives 2 and does not.
        if (num1 == null || num2 == null || num1 - num2 == 0) AdRealization.loadAd("award")
    }

    /**
     * Always passes true, unlike the display failure below and the failure wrappers, which pass
     * false.
     */
    override fun onUserRewarded(p0: MaxAd, p1: MaxReward) = callback(true)

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        AdjustUtils.trackAdShowFailed((ad as MaxRewardedAd).adUnitId, adProj.adClass, p0.networkName, AdjustUtils.formatMaxError(p1))
        callback(false)
    }

    override fun onAdClicked(p0: MaxAd) {
        AdjustUtils.trackAdClick("award", (ad as MaxRewardedAd).adUnitId, adProj.adClass, p0.networkName, p0)
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {}
}
