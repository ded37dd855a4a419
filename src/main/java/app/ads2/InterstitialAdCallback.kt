/*
 * Receives AdMob interstitial load results for one placement's waterfall. When loading succeeds,
 * it tracks a show and caches the InterstitialAd in AdRealization.adProjCache under placementKey.
 * The cached entry also holds the bean, the load time and the mediation adapter class name. When
 * loading fails, it removes the head of the shared candidate list and asks AdRealization to load
 * the next one.
 */
package app.ads2

import android.os.SystemClock
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo

class InterstitialAdCallback(private val adBean: AdSoBean, private val placementKey: String, private val adId: String, private val adList: MutableList<AdSoBean>) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        logInfo("$placementKey-插页广告完成加载 ID: $adId")
        AdjustUtils.trackAdShowDefault(placementKey, adId, adBean.adClass)
        // responseInfo.mediationAdapterClassName records which adapter served the ad and may be
        // null. The Facebook listeners pass null in this position.
        AdRealization.adProjCache[placementKey] = AdProj(placementKey, ad, adBean, SystemClock.elapsedRealtime(), adBean.percentAdv, adBean.adClass, ad.responseInfo.mediationAdapterClassName)
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        super.onAdFailedToLoad(loadError)
        logError("$placementKey-插页广告加载错误(${loadError.message}) ID: $adId")
        // Assumes the failed bean sits at index 0. An empty list throws IndexOutOfBoundsException.
        adList.removeAt(0)
        AdRealization.loadNextAd(placementKey, adList)
    }

}
