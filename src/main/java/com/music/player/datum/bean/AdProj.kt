/*
 * Holds one ad entry: its local id, the loaded ad object, its source bean, an entry time, mutable
 * percent, class and network fields, and an optional MaxAd.
 */
package com.music.player.datum.bean

import com.applovin.mediation.MaxAd
import com.music.player.datum.bean.api.AdSoBean

data class AdProj(
        val localAd: String,
        val ad: Any? = null,
        val adSourceBean: AdSoBean,
        val enterTime: Long,
        var percentAdv : Int,
        var adClass : String,
        var networkName : String?,
        val maxAd: MaxAd? = null
) {
    /**
     * The invoke operator maps its arguments by position, so adObject becomes ad and the final ad
     * becomes maxAd.
     */
    companion object {
        /** The same entry under the parameter names the MAX app-open and big-native listeners use. */
        operator fun invoke(adId: String, adObject: Any?, adSoBean: AdSoBean, cacheTime: Long, percentAdv: Int, adClass: String, netWorkName: String?, ad: MaxAd? = null) =
            AdProj(adId, adObject, adSoBean, cacheTime, percentAdv, adClass, netWorkName, ad)
    }
}
