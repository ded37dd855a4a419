/*
 * Listens to a Google ad. Clicks call ConfigPreferences.updateConNavClick and are reported to
 * Adjust. A load failure drops the first entry of adBeans and asks AdRealization to load from the
 * remaining list.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.music.player.datum.bean.api.AdSoBean
import com.music.player.power.AdRealization
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.logError

class GoogleAdListener(private val adBean: AdSoBean,private val logTag:String,private val adId:String, private val adBeans:MutableList<AdSoBean>): AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()

        ConfigPreferences.updateConNavClick()
        AdjustUtils.trackAdClick(logTag, adId, adClass = adBean.adClass)
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        logError("$logTag-原生广告加载错误(${p0.message}) ID: $adId")
        // The list must be non-empty here, since removeAt(0) throws on an empty list.
        adBeans.removeAt(0)
        AdRealization.loadAds(logTag, adBeans)

    }

}
