/*
 * Tracks a Facebook interstitial for one tag. On load, it stores the ad and its load time in
 * AdRealization.loadedAds. On error, it drops the head of the shared pending list and continues
 * through AdRealization.loadNext. The ad id is read from the Ref at each event, so it reflects the
 * element at that moment.
 */
package app.ads2

import android.os.SystemClock
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.music.player.datum.bean.AdProj
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.logError
import com.music.player.power.logInfo
import kotlin.jvm.internal.Ref

class InterstitialListener(
    private val tag: String,
    private val adIdRef: Ref.ObjectRef<String>,
    private val pending: MutableList<AdSoBean>,
    private val adBean: AdSoBean
) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad?) {}

    override fun onAdLoaded(ad: Ad?) {
        logInfo("$tag-FB插页广告完成加载 ID: ${adIdRef.element}")
        AdjustUtils.trackAdShowDefault(tag, adIdRef.element, adBean.adClass, "facebook")
        // The adapter class name slot is always null here, unlike the AdMob listeners, which read
        // it from responseInfo.
        AdRealization.loadedAds[tag] = AdProj(tag, ad, adBean, SystemClock.elapsedRealtime(), adBean.percentAdv, adBean.adClass, null)
    }

    override fun onAdClicked(ad: Ad?) {
        AdjustUtils.trackAdClickDefault(tag, adIdRef.element, adBean.adClass, "facebook")
        ConfigPreferences.updateConIntClick()
    }

    override fun onLoggingImpression(ad: Ad?) {}

    override fun onError(ad: Ad?, e: AdError?) {
        logError("$tag-FB插页广告加载失败(${e?.errorCode}-${e?.errorMessage}) ID: ${adIdRef.element}")
        // removeAt(0) throws on an empty list, so the failed bean is expected to still sit at
        // index 0.
        pending.removeAt(0)
        AdRealization.loadNext(tag, pending)
    }

    override fun onInterstitialDismissed(ad: Ad?) {}
}
