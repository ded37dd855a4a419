/*
 * Runs one of four deferred actions, chosen by the integer type given at construction, after
 * casting target to the class that case expects. Type 0 records privacy consent and moves from the
 * consent screen to the launch screen. Types 1 and 2, and any other value, each pass the target to
 * a static method of a library class.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import com.ironsource.cm_2
import com.music.player.power.ConfigPreferences
import com.music.player.power.logEvent
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.act.PrivacyConsentActivity
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.omsdk.OMInjector

/**
 * If target's class does not match the class its type's case casts to, run throws a
 * ClassCastException.
 */
class DeferredLaunchRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as PrivacyConsentActivity
                logEvent("privacy_accept_02")
                // Consent is stored before the launch screen is started, so the preference is
                // already true when that screen opens.
                ConfigPreferences.privacyConsent = true
                activity.startActivity(Intent(activity, LaunchImageActivity::class.java).putExtras(bundleOf()))
                // Finishing takes the consent screen off the back stack, so going back from the
                // launch screen does not return to it.
                activity.finish()
            }
            1 -> {
                RewardedAdLoader.b(target as cm_2)
            }
            2 -> {
                VungleInitializer.a(target as VungleInitializer)
            }
            else -> {
                OMInjector.a(target as OMInjector)
            }
        }
    }
}
