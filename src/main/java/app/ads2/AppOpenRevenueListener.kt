/*
 * Reports revenue for an AppLovin MAX app-open ad each time MAX fires a paid event. Raw revenue
 * goes to AdRealization and Adjust. A per-thousand value is logged to Firebase as open_value
 * together with the device code. The first such value, while the stored flag is set, is also sent
 * to Adjust as an eCPM.
 */
package app.ads2

import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences

internal class AppOpenRevenueListener(
    private val adProj: AdProj,
    private val appOpenAd: Any,
    private val localAd: String,
    private val sceneName: String
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // Scales per-impression revenue to a per-thousand figure, e.g. 0.0025 becomes 2.5.
        val amount = ad.revenue * 1000
        AdRealization.recordAdRevenue(
            ad.revenue,
            adProj.localAd,
            (appOpenAd as MaxAppOpenAd).adUnitId
        )
        AdjustUtils.reportMaxRevenue(
            ad,
            ad.networkName,
            localAd,
            ad.adUnitId,
            sceneName,
            adProj.adClass
        )

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
        mFirebaseAnalytics.logEvent("open_value", Bundle().apply {
            putString("deviceid", HttpRequestData.getDeviceCode())
            putString("value", (amount).toString())
        })
        // The flag is cleared before tracking, so this branch runs once for as long as the stored
        // preference stays false.
        if (ConfigPreferences.firstMaxOpenValue) {
            ConfigPreferences.firstMaxOpenValue = false
            AdjustUtils.trackOpenEcpm(amount)
        }
    }
}
