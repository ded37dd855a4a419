/*
 * Handles the Play install referrer result. On success it reads the referrer, sends it in an
 * Adjust event and stores in MusicGlobalData.debugMode whether the install looks organic. The rest
 * runs on AppScopes.ioScope. For non-organic referrers, Google or Facebook/Instagram markers set
 * mvShown or fullAdShown. For organic ones, it waits for the stored Adjust organic value and
 * reclassifies from it. On the first launch the result is sent to Firebase, and both the normal
 * and the failing path of the coroutine end in App.requestAds. An unsupported referrer service
 * also requests ads, other failure codes request nothing, and the client connection is closed
 * after every result.
 */
package app.track

import androidx.activity.ContextHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.App
import com.music.player.power.AdjustUtils
import com.music.player.power.ConfigPreferences
import com.music.player.power.logMessage
import com.music.player.power.MusicGlobalData
import tracking.BundleBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val app: App
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // If reading fails the value stays empty, so the event still carries an empty value
            // and the install counts as non-organic.
            var referrer = ""
            try {
                referrer = client.installReferrer.installReferrer
            } catch (e: Exception) {

            }
            AdjustUtils.newLtvReached
            AdjustEvent("9j7g7c").apply {
                addCallbackParameter("ency_urer", referrer)
            }.apply {
                Adjust.trackEvent(this)
            }
            // This is a plain substring match: a referrer such as
            // utm_source=google-play&utm_medium=organic makes it true.
            MusicGlobalData.debugMode = referrer.contains("utm_medium=organic")
            AppScopes.ioScope.launch {
                try {
                    if (!MusicGlobalData.debugMode) {
                        // Matching ignores case, so GCLID also counts, and a single referrer can
                        // set both flags.
                        if (listOf("gclid", "gbraid").any {
                                referrer.contains(it, true)
                            }) {
                            MusicGlobalData.mvShown = true
                        }
                        if (listOf("facebook", "instagram").any {
                                referrer.contains(it, true)
                            }) {
                            MusicGlobalData.fullAdShown = true
                        }
                    } else {
                        // Waiting happens only when no value has been stored at all; a stored
                        // empty string skips the wait and leaves debugMode true.
                        if (ConfigPreferences.adjustOrganic == null) {
                            // Poll for the attribution value, giving up after 10 seconds
                            withTimeoutOrNull(10000) {
                                delay(1000)
                                // The loop body is empty; the condition re-checks after each
                                // one-second delay, so the first check comes at one second and the
                                // timeout cancels the loop after about ten.
                                while (ConfigPreferences.adjustOrganic.isNullOrEmpty().also {
                                    if (it) delay(1000)
                                }){}
                            }
                        }
                        // Only an exact "1" makes the install non-organic; a timeout leaves null,
                        // which keeps debugMode true.
                        MusicGlobalData.debugMode = "1" != ConfigPreferences.adjustOrganic
                        logMessage("完成了 ${MusicGlobalData.debugMode}")
                    }
                    // Reported only when appLaunchCount2 is exactly 1.
                    if (ConfigPreferences.appLaunchCount2 == 1) {
                        FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(BundleBuilder().apply {
                            // 0 marks an organic install (debugMode true) and 1 a non-organic one.
                            param("categories", if (MusicGlobalData.debugMode) "0" else "1")
                        }.bundle, "fb_bb_result")

                        // Only sent when an event token is set
                        "".takeIf {
                            it.isNotEmpty()
                        }?.apply {
                            AdjustEvent(this).apply {
                                BundleBuilder().apply {
                                    param("categories", if (MusicGlobalData.debugMode) "0" else "1")
                                }.bundle.apply {
                                    keySet().forEach {
                                        addCallbackParameter(it, getString(it))
                                    }
                                }
                            }.apply {
                                Adjust.trackEvent(this)
                            }
                        }
                    }
                    App.requestAds()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    App.requestAds()
                }
            }
        } else {
            if (InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED == responseCode) {
                App.requestAds()
            }
        }
        // Safe to close here because the coroutine only uses the already copied referrer string,
        // not the client.
        client.endConnection()
    }

    /**
     * A disconnect triggers no retry and no ad request.
     */
    override fun onInstallReferrerServiceDisconnected() {

    }
}
