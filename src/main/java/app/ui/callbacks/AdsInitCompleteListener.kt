package app.ui.callbacks

import android.app.Activity
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.music.player.power.AdRealization
import com.music.player.power.MusicGlobalData

/**
 * Called when the launch screen's MobileAds.initialize is done: loads every configured placement.
 * Later launches in the same process skip the initialize and only reload (pendingAdReload).
 */
class AdsInitCompleteListener(private val activity: Activity) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        MusicGlobalData.pendingAdReload = true
        AdRealization.reloadAds()
    }
}
