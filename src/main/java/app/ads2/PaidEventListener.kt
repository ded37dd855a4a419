/*
 * Reports AdMob paid events to Adjust for either a banner AdView or a NativeAd. The constructor
 * chosen sets mode and decides what the untyped extra holds: a scene name for mode 0, an Activity
 * for mode 1. onPaidEvent switches on mode and casts ad and extra to match.
 */
package app.ads2

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.music.player.datum.bean.AdProj
import com.music.player.power.AdjustUtils
import android.app.Activity

internal class PaidEventListener : OnPaidEventListener {
    private val ad: Any
    private val localAd: String
    private val extra: Any
    private val adProj: AdProj
    /**
     * 0 means ad is an AdView and extra a String; any other value means ad is a NativeAd and extra
     * an Activity.
     */
    private val mode: Int

    constructor(adProj: AdProj, ad: Any, localAd: String, sceneName: String) {
        this.mode = 0
        this.ad = ad
        this.localAd = localAd
        this.extra = sceneName
        this.adProj = adProj
    }

    constructor(ad: Any, localAd: String, adProj: AdProj, activity: Activity) {
        this.mode = 1
        this.ad = ad
        this.localAd = localAd
        this.adProj = adProj
        this.extra = activity
    }

    override fun onPaidEvent(value: AdValue) {
        when (mode) {
            0 -> {
                val adSourceBean = ad as AdView
                AdjustUtils.reportAdMobRevenue(
                    value,
                    adSourceBean.responseInfo?.mediationAdapterClassName,
                    localAd,
                    adSourceBean.adUnitId,
                    extra as String,
                    adProj.adClass
                )
            }

            else -> {
                val activity = extra as Activity
                // The scene name is read from the Activity's launch intent and falls back to an
                // empty string when the intent or the extra is absent. The ad class is fixed to
                // nav.
                AdjustUtils.reportAdMobRevenue(
                    value,
                    (ad as NativeAd).responseInfo?.mediationAdapterClassName,
                    localAd,
                    adProj.adSourceBean.ad_id,
                    activity.intent?.getStringExtra("sceName") ?: "", // FullScreenNavActivity.sceneName
                    "nav"
                )
            }
        }
    }
}
