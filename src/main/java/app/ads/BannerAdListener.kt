/*
 * Handles the lifecycle callbacks of one banner ad. A load shows the host container, and a click
 * or a failure is reported or logged. An impression records the ad state, runs the optional
 * display callback, and only then attaches a PaidEventListener to the same AdView.
 */
package app.ads

import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.music.player.power.AdjustUtils
import com.music.player.power.MusicGlobalData
import com.music.player.power.logError
import com.music.player.power.logInfo
import com.music.player.power.visible

class BannerAdListener(
    private val name: String,
    private val adId: String,
    private val frameContainer: FrameLayout,
    private val positionName: String,
    private val onAdDisplay: (() -> Unit)?,
    private val adView: AdView
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        AdjustUtils.trackAdClickDefault(name, adId, "banner", null, 24)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        logError("$name-伸缩banner广告加载失败(${loadAdError.message}) ID: ${adId}")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // Each impression sets the shared ad counter back to 1 before the ratio is recorded.
        MusicGlobalData.adCounter = 1
        AdjustUtils.setAdRatio(name, positionName)
        val thisAdId = adId
        logInfo("onAdImpression (${name})伸缩banner广告 展示 ID: $thisAdId")
        onAdDisplay?.invoke()
        adView.setOnPaidEventListener(PaidEventListener(adView, name, thisAdId, positionName))
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        logInfo("$name-伸缩banner广告完成加载 ID: ${adId}")
        // The container is made visible only on a successful load, so a failed load leaves it as
        // it was.
        frameContainer.visible()
    }
}
