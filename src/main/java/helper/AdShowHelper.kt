package helper

import android.app.Activity
import app.ads2.AdDisplayUtils
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.music.player.datum.bean.AdProj

/**
 * The rewarded-download path's names for the full-screen helpers of AdDisplayUtils.
 */
object AdShowHelper {
    fun prepare(adType: String) = AdDisplayUtils.countAdImpression2(adType)

    fun showInterstitial(ad: InterstitialAd, sceName: String, act: Activity, onStateChanged: ((Boolean) -> Unit)?, adLocal: String, adProj: AdProj) =
        AdDisplayUtils.showAdmobInterstitial(ad, sceName, act, onStateChanged, adLocal, adProj)

    fun showMaxInterstitial(ad: MaxInterstitialAd, adLocal: String, sceName: String, adProj: AdProj, onStateChanged: ((Boolean) -> Unit)?) =
        AdDisplayUtils.showMaxInterstitial(ad, adLocal, sceName, adProj, onStateChanged)

    fun showNativeAd(act: Activity, adLocal: String, sceName: String, onStateChanged: ((Boolean) -> Unit)?) =
        AdDisplayUtils.openFullScreenNav(act, adLocal, sceName, onStateChanged)
}

/** The MAX rewarded ad's revenue and show listeners under the names the download path uses. */
internal typealias MaxRevenueListener = app.ads2.RewardedRevenueListener
typealias MaxRewardedListener = app.ads2.RewardedAdListenerImpl
