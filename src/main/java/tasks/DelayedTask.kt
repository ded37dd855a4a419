package tasks

import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.ConfigPreferences

/**
 * The main screen's delayed report (posted 4 s after it opens) of the first app-open plus the first
 * interstitial ad value: kind 2 the AdMob pair, kind 3 the MAX pair. Each pair is sent once, when
 * both values are known; the uped flag then keeps it from being sent again.
 */
class DelayedTask(private val kind: Int) : Runnable {
    override fun run() {
        val max = kind == 3
        if (if (max) ConfigPreferences.upedMaxOpenIntAdValue else ConfigPreferences.upedOpenIntAdValue) return
        val open = if (max) ConfigPreferences.firstMaxOpenAdValue else ConfigPreferences.firstOpenAdValue
        val int = if (max) ConfigPreferences.firstMaxIntAdValue else ConfigPreferences.firstIntAdValue
        if (open == 0.0 || int == 0.0) return
        if (max) ConfigPreferences.upedMaxOpenIntAdValue = true else ConfigPreferences.upedOpenIntAdValue = true
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(
            if (max) "max_open_int_value" else "open_int_value",
            Bundle().apply { putString("value", (open + int).toString()) }
        )
    }
}
