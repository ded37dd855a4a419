/*
 * Handles the outcome of loading one AdMob app-open ad for a placement key while stepping through
 * a shared fallback list of ad configs. On failure it drops the head of the list and has
 * AdRealization try the next entry. On success it calls AdjustUtils.trackAdShowDefault and caches
 * an AdProj under localAd, holding the ad, its config, the elapsed-realtime load time and the
 * mediation adapter class name. It then notifies AdRealization that the placement has loaded.
 */
package app.ads2

import android.os.SystemClock
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo

internal class AppOpenLoadCallback(
    val adBean: AdSoBean,
    val localAd: String,
    val adUnitId: String,
    val adBeans: MutableList<AdSoBean>
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        logError("$localAd-开屏广告加载错误(${loadAdError.message}) ID: ${adUnitId}")
        // Relies on the config that just failed being at index 0; removeAt throws if adBeans is
        // already empty.
        adBeans.removeAt(0)
        AdRealization.loadNextAd(localAd, adBeans)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        logInfo("$localAd-开屏广告完成加载 ID: ${adUnitId}")
        AdjustUtils.trackAdShowDefault(
            localAd,
            adUnitId,
            adBean.adClass
        )
        AdRealization.adProjCache.put(
            localAd, AdProj(
                localAd,
                ad,
                adBean,
                SystemClock.elapsedRealtime(),
                adBean.percentAdv,
                adBean.adClass,
                ad.responseInfo.mediationAdapterClassName
            )
        )
        AdRealization.notifyAdLoaded(localAd)
    }
}
