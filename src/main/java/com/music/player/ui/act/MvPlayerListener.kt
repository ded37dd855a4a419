/*
 * A Media3 listener that keeps MvActivity's loading view, seek bar and total-time label in step
 * with the player. On the first ready state it logs the time elapsed since activity.startTime to
 * Firebase Analytics as playtime_count_mv. Each ready state sets the seek bar range from the
 * player's duration. Every state change and playWhenReady change ends by calling
 * activity.togglePlayback.
 */
package com.music.player.ui.act

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.tunecho.music.R
import util.showToast
import app.ads2.TimeUtils

class MvPlayerListener(private val activity: MvActivity) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // The loading view shows only while buffering, and idle, ready and ended all hide it.
        activity.binding.loadingView.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        when (state) {
            Player.STATE_READY -> {
                // READY repeats after seeks and rebuffering, so this flag keeps the timing report
                // to the first time while it stays true.
                if (!activity.isVideoReady) {
                    activity.isVideoReady = true
                    val endTime = System.currentTimeMillis()
                    val duration = endTime - activity.startTime
                    // A zero or negative difference is not reported.
                    if (duration > 0) {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val bundle = cd.a_2().apply {
                            b("time", "$duration")
                        }.a
                        firebaseAnalytics.a(bundle, "playtime_count_mv")

                        val adjustEvent = "".takeUnless { it.isEmpty() }?.let { AdjustEvent(it) }
                        if (adjustEvent != null) {
                            val adjustBundle = cd.a_2().apply {
                                this.b("time", "$duration")
                            }.a
                            for (key in adjustBundle.keySet()) {
                                adjustEvent.addCallbackParameter(key, adjustBundle.getString(key))
                            }
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                }
                val mediaDuration = activity.player.duration
                // The seek bar max is in milliseconds, the same unit as player.duration.
                activity.binding.seekBar.max = mediaDuration.toInt()
                activity.binding.tvTotal.text = TimeUtils.formatDuration(mediaDuration)
            }

            Player.STATE_ENDED -> {
                // On end the player rewinds to 0 and pauses, so a later play starts the video from
                // the beginning.
                activity.player.seekTo(0L)
                activity.player.pause()
            }
        }
        activity.togglePlayback()
    }

    /**
     * An error only shows a retry toast, and the player is not prepared again here.
     */
    override fun onPlayerError(error: PlaybackException) {
        activity.showToast(
            activity.getString(R.string.network_is_down_please_click_play_botton_to_retry)
        )
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        activity.togglePlayback()
    }
}
