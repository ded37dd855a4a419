/*
 * Forwards each paid event from an AppLovin MAX rewarded ad to AdRealization under the given
 * placement key and the ad's unit ID, and then to Adjust.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.music.player.datum.bean.AdProj
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils

internal class RewardedRevenueListener(
    private val localAd: String,
    private val rewardedAd: Any,
    private val adProj: AdProj
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdRealization.recordAdRevenue(
            ad.revenue,
            localAd,
            (rewardedAd as MaxRewardedAd).adUnitId
        )
        // The Adjust report uses the fixed placement award and scene download rather than localAd.
        AdjustUtils.reportMaxRevenue(
            ad,
            ad.networkName,
            "award",
            ad.adUnitId,
            "download",
            adProj.adClass
        )
    }
}
