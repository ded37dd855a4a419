/*
 * Handles load events for a Facebook native ad, following the same flow as the banner listener. A
 * successful load tracks a show and replaces any cached AdProj for placementKey with this ad, its
 * bean and its elapsed-realtime load time. An error removes the first candidate from the shared
 * list and calls AdRealization.loadNextAd, which continues the waterfall. The ad ID comes from
 * adIdRef.element at callback time.
 */
package app.ads2

import android.os.SystemClock
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.logError
import com.music.player.power.logInfo
import kotlin.jvm.internal.Ref

class FbNativeAdListener(
    private val placementKey: String,
    private val adIdRef: Ref.ObjectRef<String>,
    private val adList: MutableList<AdSoBean>,
    private val adBean: AdSoBean
) : NativeAdListener {

    override fun onAdLoaded(ad: Ad?) {
        logInfo("$placementKey-FB原生广告完成加载 ID: ${adIdRef.element}")
        AdjustUtils.trackAdShowDefault(placementKey, adIdRef.element, adBean.adClass, "facebook")
        // Assigning by key overwrites any earlier cached ad for this placement.
        AdRealization.adProjCache[placementKey] = AdProj(placementKey, ad, adBean, SystemClock.elapsedRealtime(), adBean.percentAdv, adBean.adClass, null)
    }

    public override fun onError(ad: Ad?, error: AdError?) {
        logError("$placementKey-FB原生广告加载失败(${error?.errorCode}-${error?.errorMessage}) ID: ${adIdRef.element}")
        // Removal must happen before loadNextAd so the next attempt starts from the following
        // bean. An empty list throws here.
        adList.removeAt(0)
        AdRealization.loadNextAd(placementKey, adList)
    }

    override fun onAdClicked(ad: Ad?) {
        AdjustUtils.trackAdClickDefault(placementKey, adIdRef.element, adBean.adClass, "facebook")
        // Clicks go to the tracker and also update a stored counter in ConfigPreferences.
        ConfigPreferences.updateConNavClick()
    }

    override fun onLoggingImpression(ad: Ad?) {
        // 广告已展示（可选实现）
    }

    override fun onMediaDownloaded(ad: Ad?) {
        // 广告资源下载完成（可选实现）
    }
}
