/*
 * Forwards each paid-revenue event from an AppLovin MAX interstitial to two sinks. AdRealization
 * records the revenue under the placement's key and the interstitial's unit ID, and Adjust
 * receives the full MaxAd with its network, placement, scene and ad class.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.music.player.datum.bean.AdProj
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils

internal class InterstitialRevenueListener(
    private val interstitialAd: MaxInterstitialAd,
    private val adProj: AdProj,
    private val localAd: String,
    private val sceneName: String
) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        AdRealization.recordAdRevenue(
            ad.revenue,
            adProj.localAd,
            interstitialAd.adUnitId
        )
        AdjustUtils.reportMaxRevenue(
            ad,
            ad.networkName,
            localAd,
            ad.adUnitId,
            sceneName,
            adProj.adClass
        )
    }

}
