/*
 * Handles the refresh click on the private radio screen. It builds a bundle whose source is
 * sourceName(), passes it with the name refresh_click to the analytics object, then reloads
 * through activity.initData(binding, true, true).
 */
package app.ui.callbacks

import android.os.BaseBundle
import app.analytics.BundleBuilder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityPrivateRadioBinding
import com.music.player.power.sourceName
import com.music.player.ui.act.PrivateRadioActivity

class RefreshClickAction(
    val activity: PrivateRadioActivity,
    val binding: ActivityPrivateRadioBinding
) :
    Function0<Unit> {
    override fun invoke() {
        // 刷新
        val analytics: FirebaseAnalytics = androidx.fragment.app.a_2.f("getInstance(...)")
        val params = BundleBuilder()
        params.putString("source", sourceName())
        analytics.a(params.bundle, "refresh_click")
        val token = ""
        if (token.length > 0) {
            val evt = AdjustEvent(token)
            val adjustParams = BundleBuilder()
            adjustParams.putString("source", sourceName())
            val bundle: BaseBundle = adjustParams.bundle
            bundle.keySet().forEach { key ->
                evt.addCallbackParameter(key, bundle.getString(key))
            }
            Adjust.trackEvent(evt)
        }
        // The reload runs after the event has been recorded, whether or not the Adjust block above
        // ran.
        activity.initData(binding, true, true)
    }
}
