package listener

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.music.player.power.AdjustUtils

/**
 * Paid-event listener of a full-screen AdMob ad (app-open or rewarded), set once the ad shows:
 * each paid value is reported with the placement and the scene that showed it.
 */
class AdPaidEventListener(
    private val ad: Any,
    private val localAd: String,
    private val sceneName: String
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        when (ad) {
            is AppOpenAd -> AdjustUtils.reportAdMobRevenue(value, ad.responseInfo?.mediationAdapterClassName, localAd, ad.adUnitId, sceneName, "open")
            is RewardedAd -> AdjustUtils.reportAdMobRevenue(value, ad.responseInfo?.mediationAdapterClassName, localAd, ad.adUnitId, sceneName, "award")
        }
    }
}
