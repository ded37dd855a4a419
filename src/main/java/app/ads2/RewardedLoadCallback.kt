/*
 * Handles AdMob rewarded ad loads for one tag. A success tracks the load and caches the RewardedAd
 * with its elapsedRealtime stamp in AdRealization.loadedAds. A failure drops the head of the
 * shared pending list and continues through AdRealization.loadNext.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logError
import com.music.player.power.logInfo
import android.os.SystemClock

class RewardedLoadCallback(
    private val adBean: AdSoBean,
    private val tag: String,
    private val adId: String,
    private val pending: MutableList<AdSoBean>
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        logError("$tag-激励广告加载错误(${p0.message}) ID: $adId")
        // removeAt(0) throws on an empty list, so the failed bean must still lead pending.
        pending.removeAt(0)
        AdRealization.loadNext(tag, pending)
    }

    override fun onAdLoaded(p0: RewardedAd) {
        super.onAdLoaded(p0)
        logInfo("$tag-激励广告完成加载 ID: $adId")
        //埋点
        AdjustUtils.trackAdShowDefault(tag, adId, adBean.adClass)
        // Unlike the banner path, no notifyAdLoaded follows, and responseInfo is read without a
        // null check.
        AdRealization.loadedAds[tag] = AdProj(tag, p0, adBean, SystemClock.elapsedRealtime(), adBean.percentAdv, adBean.adClass, p0.responseInfo.mediationAdapterClassName)
    }
}
