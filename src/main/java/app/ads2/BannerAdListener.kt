/*
 * Handles AdMob banner events for one tag. A load caches an AdProj in AdRealization.loadedAds and
 * notifies AdRealization. A failure drops the head of the shared pending list and hands the rest
 * to AdRealization.loadNext.
 */
package app.ads2

import android.os.SystemClock
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logInfo
import com.music.player.power.logError

class BannerAdListener(
    private val adView: AdView,
    private val tag: String,
    private val adId: String,
    private val adBean: AdSoBean,
    private val pending: MutableList<AdSoBean>
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        logInfo("$tag-横幅广告完成加载 ID: $adId")
        //埋点
        AdjustUtils.trackAdShowDefault(tag, adId, adBean.adClass)
        // elapsedRealtime is monotonic, so age checks on the cached ad ignore wall-clock changes.
        // responseInfo is nullable, so the adapter class name can be null.
        AdRealization.loadedAds[tag] = AdProj(tag, adView, adBean, SystemClock.elapsedRealtime(), adBean.percentAdv, adBean.adClass, adView.responseInfo?.mediationAdapterClassName)
        AdRealization.notifyAdLoaded(tag)
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        logError("$tag-横幅广告加载错误(${p0.message}) ID: $adId")
        // removeAt(0) throws if pending is empty, so the failed bean must still lead the list.
        pending.removeAt(0)
        AdRealization.loadNext(tag, pending)
        AdRealization.loadStates[tag] = 2
        //埋点
        AdjustUtils.trackAdLoadFailed(tag, adId, adBean.adClass, "" + p0.code + "&" + p0.message)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        //埋点
        AdjustUtils.trackAdClickDefault(tag, adId, adBean.adClass)
    }
}
