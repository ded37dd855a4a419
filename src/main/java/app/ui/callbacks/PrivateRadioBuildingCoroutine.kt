/*
 * Suspend block for the private radio building screen. After a 15 second wait it attaches a back
 * listener to the nav bar, shows the bar, and logs a creating_back_view analytics event carrying
 * the source tag.
 */
package app.ui.callbacks

import app.ui.click.SecondaryClickListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.music.player.databinding.ActivityPrivateRadioBuildingBinding
import com.music.player.power.getSourceTag
import com.music.player.power.showView
import com.music.player.ui.act.PrivateRadioBuildingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PrivateRadioBuildingCoroutine(
    val binding: ActivityPrivateRadioBuildingBinding,
    val activity: PrivateRadioBuildingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing below runs until 15000 ms have passed. If the coroutine is cancelled during the
        // delay, the listener, the bar and the event are all skipped.
        delay(15000.toLong())
        // The listener is set before the bar is shown, so the back button is already wired when it
        // becomes visible.
        binding.navBackBar.setBtnBackListener(SecondaryClickListener(activity, 5))
        binding.navBackBar.showView()
        val instance = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
        val builder = ParametersBuilder()
        builder.param("source", getSourceTag())
        instance.logEvent("creating_back_view", builder.bundle)
        val adjust = "".length > 0
        if (adjust) {
            val adjust2 = AdjustEvent("")
            val builder2 = ParametersBuilder()
            builder2.param("source", getSourceTag())
            val params = builder2.bundle
            // Each key of the parameter bundle is copied into the Adjust event as a callback
            // parameter, with its value read back through getString.
            for (key in params.keySet()) {
                adjust2.addCallbackParameter(key, params.getString(key))
            }
            Adjust.trackEvent(adjust2)
        }
    }
}
