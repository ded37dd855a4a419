package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.music.player.datum.bean.AdProj
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils

/**
 * Revenue of a MAX banner shown in a screen's ad box. Like the MAX interstitial's, each paid
 * impression updates the placement's eCPM and is reported with the scene that showed it.
 */
class BannerRevenueListener(
    private val localAd: String,
    private val sceneName: String,
    private val adProj: AdProj
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdRealization.recordAdRevenue(ad.revenue, adProj.localAd, ad.adUnitId)
        AdjustUtils.reportMaxRevenue(ad, ad.networkName, localAd, ad.adUnitId, sceneName, adProj.adClass)
    }
}
