/*
 * Runs startup network work as sibling coroutines in the receiver scope. One loads channel
 * summaries into the shared playlists LiveData and then runs the video cache saver. One stores the
 * YouTube login result in MusicGlobalData. Two probe playback for the first two IDs in the
 * configured songtest list, which is read only after a two-second delay. The function returns once
 * the delay and launches are done, while the launched work may still be running; results go to
 * analytics events and HttpManager fields.
 */
package app.http

import androidx.activity.ContextHolder
import androidx.work.p_2
import app.account.AccountManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.logDebug
import com.music.player.power.logEvent
import com.music.player.power.splitList
import com.torsanix.innertube.models.response.PlayerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.pallBottomYoutube() {
    // Log the API call and fetch the YouTube channel summaries
    launch {
        try {
            // Each first-time flag is cleared before its event is logged, so that event fires only
            // on the first run that reaches it. The cold count and success events fire on every
            // run.
            if (ConfigPreferences.firstYoutubeVideoApiCount) {
                ConfigPreferences.firstYoutubeVideoApiCount = false
                logEvent("yvyoutube_api_count")
            }
            logEvent("yvyocoldcount")
            var list = AccountManager.fetchChannelSummaries("UC-9-kyTW8ZkZNDHQJ6FgpwQ").getOrThrow()
            if (ConfigPreferences.firstYoutubeVideoApiTime) {
                ConfigPreferences.firstYoutubeVideoApiTime = false
                logEvent("yvyoutube_api_time")
            }
            logEvent("yvyocoldsucc")
            // The LiveData is set on the main thread. The nested IO switch keeps the cache runner
            // off the main thread, and the outer block waits for it to finish.
            withContext(Dispatchers.Main) {
                MusicGlobalData.playlistsLiveData.value = list
                withContext(Dispatchers.IO) {
                    SaveVideoCacheRunner().run()
                }
            }
        } catch (e: Exception) {
            // A null message becomes an empty reason, so the failure events still carry a reason
            // parameter.
            val errorReason = e.message ?: ""
            if (ConfigPreferences.firstYoutubeVideoApiFail) {
                ConfigPreferences.firstYoutubeVideoApiFail = false
                FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(
                    p_2.b("reason", errorReason).a,
                    "yvyoutube_api_fail"
                )
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val params = p_2.b("reason", errorReason).a
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
            }
            FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(
                p_2.b("reason", errorReason).a,
                "yvyocoldfail"
            )
            if ("".isNotEmpty()) {
                val event = AdjustEvent("")
                val params = p_2.b("reason", errorReason).a
                for (key in params.keySet()) {
                    event.addCallbackParameter(key, params.getString(key))
                }
                Adjust.trackEvent(event)
            }
        }
    }

    // Check whether the user is logged in
    launch {
        // A failed login check counts as logged out.
        val isLoggedIn = AccountManager.isYoutubeLoggedIn().getOrNull() ?: false
        MusicGlobalData.musicPlaying = isLoggedIn
    }

    delay(2000L)
    val songs = MusicGlobalData.appConfig.songtest.splitList(",")

    // First song test call
    launch {
        val videoId = songs.getOrNull(0)
        if (videoId.isNullOrEmpty()) return@launch
        val res: PlayerResponse? =
            AccountManager.fetchPlayerResponse(ContextHolder.appContext(), videoId)
                .getOrNull()
        // A failed request or a missing status stores null, which is not "OK", so the fail event
        // is logged.
        HttpManager.lastRequestUrl = res?.playabilityStatus?.status
        if ("OK" == HttpManager.lastRequestUrl) {
            logEvent("songtest1_succ")
        } else {
            logEvent("songtest1_fail")
        }
        logDebug("资源测试 home " + videoId + " " + HttpManager.lastRequestUrl)
    }
    // Second song test call
    launch {
        // With fewer than two list entries this is null, and the second probe returns without
        // making a request.
        val videoId = songs.getOrNull(1)
        if (videoId.isNullOrEmpty()) return@launch
        val res: PlayerResponse? =
            AccountManager.fetchPlayerResponse(ContextHolder.appContext(), videoId)
                .getOrNull()
        HttpManager.lastRequestTag = res?.playabilityStatus?.status
        if ("OK" == HttpManager.lastRequestTag) {
            logEvent("songtest2_succ")
        } else {
            logEvent("songtest2_fail")
        }
        logDebug("资源测试 charts " + videoId + " " + HttpManager.lastRequestTag)
    }
}
