/*
 * Forwards each AppLovin MAX paid-revenue callback to AdjustUtils.reportMaxRevenue, tagged with
 * the fixed placement and the bean's adClass.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdjustUtils
import com.music.player.power.MusicGlobalData

/**
 * Reports paid ad revenue through AdjustUtils.
 */
class AdRevenuePaidListener(private val placementId: String, val adBean: AdSoBean) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // takePendingText is called inside the callback, once per revenue event, not when the
        // listener is built.
        AdjustUtils.reportMaxRevenue(
            ad,
            ad.networkName,
            placementId,
            ad.adUnitId,
            MusicGlobalData.takePendingText(),
            adBean.adClass
        )
    }
}
