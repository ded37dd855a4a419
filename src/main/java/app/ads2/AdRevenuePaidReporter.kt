/*
 * Forwards every MAX revenue callback to AdjustUtils.reportMaxRevenue, adding the stored placement
 * ID and adBean.adClass.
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
class AdRevenuePaidReporter(private val placementId: String, val adBean: AdSoBean) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // The pending text is read at callback time, once for each paid event, rather than
        // captured at construction.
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
