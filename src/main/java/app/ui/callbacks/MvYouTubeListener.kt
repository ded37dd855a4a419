/*
 * Listens to a YouTube player for one MV screen. It loads videoId when the player is ready and
 * sends analytics events on ready, on the first PLAYING state and on the first error. Each event
 * carries the activity's source and, when sourceName is non-empty, categories. The once-only
 * guards are the flags isLoadingVideo and isFullScreen stored on the activity, so they last as
 * long as that activity instance.
 */
package app.ui.callbacks

import android.os.BaseBundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.Utils
import com.music.player.ui.act.MvActivity
import com.music.player.ui.widget.SignInDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class MvYouTubeListener(
    val videoId: String,
    val sourceName: String,
    val activity: MvActivity,

    ) : AbstractYouTubePlayerListener() {
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        val activity = this.activity
        // The view event is logged only once per activity
        if (!activity.isLoadingVideo && PlayerConstants.PlayerState.PLAYING == state) {
            // The flag is set before logging, so a second PLAYING state, even after a pause, logs
            // nothing.
            activity.isLoadingVideo = true

            val analytics = androidx.fragment.app.a_2.f("getInstance(...)")
            val params = cd.a_2()
            // categories is omitted rather than sent empty when sourceName is empty; source is
            // always added.
            if (sourceName.isNotEmpty()) {
                params.b("categories", sourceName)
            }
            params.b("source", activity.source.value)
            analytics.a(params.a, "youtude_MV_view")
            // The Adjust event token is empty, so this branch never runs
            if ("".isNotEmpty()) {
                val event = AdjustEvent("")
                val adjustParams = cd.a_2()
                if (sourceName.isNotEmpty()) {
                    adjustParams.b("categories", sourceName)
                }
                adjustParams.b("source", activity.source.value)
                val bundle: BaseBundle = adjustParams.a
                for (key in bundle.keySet()) {
                    event.addCallbackParameter(key, bundle.getString(key))
                }
                Adjust.trackEvent(event)
            }
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Every error is written to the log, ahead of the once-only guard.
        Utils.log("youtube视频播放失败 " + error.name)
        val activity = this.activity
        // The failure event is logged only once per activity
        if (!activity.isFullScreen) {
            // Setting isFullScreen marks the fail event as sent; any other code that writes this
            // flag also decides whether the event is logged.
            activity.isFullScreen = true

            val analytics = androidx.fragment.app.a_2.f("getInstance(...)")
            val params = cd.a_2()
            if (sourceName.isNotEmpty()) {
                params.b("categories", sourceName)
            }
            params.b("source", activity.source.value)
            analytics.a(params.a, "youtude_MV_fail")
            // The Adjust event token is empty, so this branch never runs
            if ("".isNotEmpty()) {
                val event = AdjustEvent("")
                val adjustParams = cd.a_2()
                if (sourceName.isNotEmpty()) {
                    adjustParams.b("categories", sourceName)
                }
                adjustParams.b("source", activity.source.value)
                val bundle: BaseBundle = adjustParams.a
                for (key in bundle.keySet()) {
                    event.addCallbackParameter(key, bundle.getString(key))
                }
                Adjust.trackEvent(event)
            }

        }
        // This check sits outside the guard, so every VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER error
        // opens a new SignInDialog, not just the first.
        if (PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER == error) {
            // The dialog is given MvPlayErrorAction as its callback; when invoked, it reloads
            // videoId from 0 only if an account is present.
            SignInDialog(false, false, MvPlayErrorAction(youTubePlayer, videoId))
                .show(activity.supportFragmentManager, null)
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Playback starts at 0 seconds. onReady has no guard, so each ready callback reloads the
        // video and logs a request event.
        youTubePlayer.loadVideo(videoId, 0f)

        // Unlike the other two handlers, this one gets its analytics instance from
        // FirebaseAnalytics.getInstance on the application context.
        val analytics = FirebaseAnalytics.getInstance(androidx.activity.ContextHolder.appContext())
        val params = cd.a_2()
        if (sourceName.isNotEmpty()) {
            params.b("categories", sourceName)
        }
        params.b("source", activity.source.value)
        analytics.a(params.a, "youtude_MV_request")
        // The Adjust event token is empty, so this branch never runs
        if ("".isNotEmpty()) {
            val event = AdjustEvent("")
            val adjustParams = cd.a_2()
            if (sourceName.isNotEmpty()) {
                adjustParams.b("categories", sourceName)
            }
            adjustParams.b("source", activity.source.value)
            val bundle: BaseBundle = adjustParams.a
            for (key in bundle.keySet()) {
                event.addCallbackParameter(key, bundle.getString(key))
            }
            Adjust.trackEvent(event)
        }


    }
}
