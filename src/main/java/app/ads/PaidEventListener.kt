/*
 * Forwards paid-event revenue from either a banner or a native ad to the revenue reporter. The
 * constructor that was used fixes type, and onPaidEvent casts the untyped fields back according to
 * it.
 */
package app.ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.music.player.datum.bean.AdProj
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences

class PaidEventListener : OnPaidEventListener {
    /**
     * The banner constructor sets 0 and the native one sets 1, and onPaidEvent treats any nonzero
     * value as native.
     */
    private var type = 0//类型 0 banner  1 nav
    private var adView:Any? = null
    private var name = ""
    private var adId = ""
    /**
     * Holds the position string for banners, but the AdProj for native ads.
     */
    private var positionName: Any?= null

    constructor(adView: AdView, name: String, adId: String, positionName: String) {
        this.type = 0
        this.adView = adView
        this.name = name
        this.adId = adId
        this.positionName = positionName
    }
    constructor(adProjCall: AdProj, adView: Any, name: String, adId: String) {
        this.type = 1
        this.adView = adView
        this.name = name
        this.adId = adId
        this.positionName = adProjCall
    }

    override fun onPaidEvent(adValue: AdValue) {
        when(type){
            0->{
                val mAdView:AdView = adView as AdView
                val positionName: String = this.positionName as String
                AdjustUtils.reportAdMobRevenue(adValue, mAdView.responseInfo?.mediationAdapterClassName,
                    name, adId, positionName, "tanban")
            }
            else->{
                val mAdProjCall:AdProj = positionName as AdProj
                // Here the AdProj source ad_id and this listener's adId fill the two id slots that
                // the banner branch fills with adId and positionName.
                AdjustUtils.reportAdMobRevenue(adValue, (adView as NativeAd).responseInfo?.mediationAdapterClassName,
                    name, mAdProjCall.adSourceBean.ad_id, adId, "nav")
                // Revenue is reported on every native event, but the event below is reached only
                // while the stored flag is still true, and this step clears it.
                if (ConfigPreferences.firstUpNavAdValue){
                    ConfigPreferences.firstUpNavAdValue = false
                }else{
                    return
                }
                val firstIntAdValue2 = ConfigPreferences.firstIntAdValue
                // A stored value of exactly 0.0 skips the event. For example, open 0.5 plus
                // interstitial 0.25 logs "75.0".
                if (firstIntAdValue2 == 0.0) return
                val firstOpenAdValue2 = ConfigPreferences.firstOpenAdValue
                if (firstOpenAdValue2 == 0.0) return
                Firebase.analytics.logEvent("lowvalue_nav_impress"){
                    param("value", "${(firstOpenAdValue2 + firstIntAdValue2) * 100}")
                }
            }
        }

    }
}
