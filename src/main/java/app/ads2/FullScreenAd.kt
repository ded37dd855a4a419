package app.ads2

import android.app.Activity

/**
 * AdDisplayUtils.showFullScreenAd as a top-level function, the form the launch screen imports.
 * onStateChanged(false) comes at once when the placement has no ad to show.
 */
fun showFullScreenAd(act: Activity, sceName: String, adLocal: String, onStateChanged: ((isShowing: Boolean) -> Unit)?) =
    AdDisplayUtils.showFullScreenAd(act, sceName, adLocal, onStateChanged)
