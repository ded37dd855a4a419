/*
 * Forwards each MAX paid-revenue event to AdjustUtils.reportMaxRevenue, combining the ad's network
 * and unit id with this listener's unit name, the bean's adClass and text taken from
 * MusicGlobalData.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdjustUtils
import com.music.player.power.MusicGlobalData

class AdRevenueListener(
    private val adUnitName: String,
    private val adBean: AdSoBean
) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        val networkName = ad.networkName
        val adUnitId = ad.adUnitId
        val pendingRevenue = MusicGlobalData.takePendingText()
        val adClass = adBean.adClass
        AdjustUtils.reportMaxRevenue(ad, networkName, adUnitName, adUnitId, pendingRevenue, adClass)
    }
}
