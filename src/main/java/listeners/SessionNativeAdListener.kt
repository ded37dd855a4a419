package listeners

import android.os.SystemClock
import com.google.android.gms.ads.nativead.NativeAd
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.logInfo

/**
 * Caches each AdMob native ad of the "nav"/"fnav" sources under its placement. Load failures go to
 * the GoogleAdListener registered beside it. kind is the case of the shrunk listener class that
 * AdRealization names (4, the native load).
 */
class SessionNativeAdListener(
    private val localAd: String,
    private val adId: String,
    private val kind: Int,
    private val adBean: AdSoBean
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        logInfo("$localAd-原生广告完成加载 ID: $adId")
        AdjustUtils.trackAdShowDefault(localAd, adId, adBean.adClass)
        AdRealization.adProjCache[localAd] = AdProj(localAd, nativeAd, adBean, SystemClock.elapsedRealtime(), adBean.percentAdv, adBean.adClass, nativeAd.responseInfo?.mediationAdapterClassName)
    }
}
