/*
 * Tracks the selected main tab. On each selection, setSwitchNode logs a Firebase tab event
 * (skipped in debug mode), updates the click counters, and then moves position only when the tab
 * actually changes. showFeedbackDialog becomes true exactly when the number of real tab changes
 * reaches 2. It becomes false on every other change, and resetSwitchCount starts that count again.
 */
package app.viewmodel2

import androidx.activity.ContextHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.MusicGlobalData
import com.music.player.power.canScheduleExactAlarms
import com.music.player.power.isDiscoveryGated
import cd.BundleBuilder

class MainTabViewModel : ViewModel() {

    val position = MutableLiveData(0)

    /**
     * The lazy delegate reads isDebugMode once, on first access, and later changes to the flag are
     * not seen.
     */
    val aUser by lazy { MusicGlobalData.isDebugMode }

    val showFeedbackDialog = MutableLiveData(false)

    private var switchCount = 0
    private var playlistClicks = 0
    private var discoveryClicks = 0

    private fun clickDiscovery() {
        if (!MusicGlobalData.configLoaded) {
            return
        }
        // Clicks stop counting toward openExactAlarm until the config has loaded, or while exact
        // alarms can be scheduled and discovery is gated.
        if (canScheduleExactAlarms() && isDiscoveryGated()) {
            return
        }
        // Either counter being exactly 2 triggers the call, so it fires on the second counted
        // click and not on later ones.
        if (playlistClicks == 2) {
            openExactAlarm()
        } else if (discoveryClicks == 2) {
            openExactAlarm()
        }
    }

    private fun openExactAlarm() {
    }

    fun setSwitchNode(selectTab: Int) {
        if (MusicGlobalData.isDebugMode.not()) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(ContextHolder.appContext())
            val bundle = BundleBuilder()
            bundle.putString(
                "tab",
                if (selectTab == 0) {
                    "discovery"
                } else {
                    // 0 maps to discovery, 1 to playlist, and any other value to search.
                    if (selectTab == 1) "playlist" else "search"
                },
            )
            firebaseAnalytics.a(bundle.bundle, "tab_click_05")
            val key = ""
            if (key.isNotEmpty()) {
                val adjustEvent = AdjustEvent(key)
                val tabBundle = BundleBuilder()
                tabBundle.putString(
                    "tab",
                    if (selectTab == 0) "discovery" else if (selectTab == 1) "playlist" else "search",
                )
                tabBundle.bundle.let {
                    for (keyName in it.keySet()) {
                        adjustEvent.addCallbackParameter(keyName, it.getString(keyName))
                    }
                }
                Adjust.trackEvent(adjustEvent)
            }
        }
        if (selectTab == 0) {
            // discoveryClicks counts every tab-0 selection, while playlistClicks counts only those
            // made after the config has loaded. For example, two tab-0 clicks before loading give
            // discoveryClicks 2 and playlistClicks 0.
            discoveryClicks++
            if (MusicGlobalData.configLoaded) {
                playlistClicks++
            }
            clickDiscovery()
        }
        // Since position starts at 0, selecting 1, then 0, then 1 gives switchCount 1, 2 and 3, so
        // showFeedbackDialog is set to false, true and false.
        if (position.value == null || selectTab != position.value) {
            position.value = selectTab
            switchCount++
            showFeedbackDialog.value = switchCount == 2
        }
    }

    fun resetSwitchCount() {
        switchCount = 0
    }
}
