/*
 * Wraps an activity as a no-argument function that shows an interstitial through showInterstitial.
 */
package app.ads2

import app.ads.AdBaseActivity
import com.music.player.power.showInterstitial

class InterstitialShowAction(private val activity: AdBaseActivity) : () -> Unit {
    override fun invoke() {
        showInterstitial(activity)
    }
}
