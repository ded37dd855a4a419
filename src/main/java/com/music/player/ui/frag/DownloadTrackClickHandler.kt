/*
 * Handles a tap on a track row. When the fragment's activity callback is set, it passes a bundle
 * holding currentSource() under "source" to Firebase Analytics with the name
 * "downplay_recom_down", then hands the tapped song to playSong. With a null callback, nothing at
 * all happens.
 */
package com.music.player.ui.frag

import analytics.BundleBuilder
import androidx.activity.ContextHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.drake.brv.BindingAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.power.currentSource
import com.music.player.power.playSong

class DownloadTrackClickHandler(private val fragment: PlayListTracksFragment)
    : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(adapterItem: BindingAdapter.BindingViewHolder, position: Int) {
        val currentSong = adapterItem.getModel<SongEntity>()

        fragment.activityCallback?.let {
            // currentSource() is read at tap time, before playSong is called, so the bundle
            // carries the source in effect just before this tap's playback call.
            FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(BundleBuilder().apply {
                put("source", currentSource())
            }.bundle, "downplay_recom_down")

            // The Adjust event token is empty, so no Adjust event is sent
            "".takeIf { value -> value.isNotEmpty() }?.let { eventName ->
                AdjustEvent(eventName).apply {
                    val bundle = BundleBuilder().apply {
                        put("source", currentSource())
                    }.bundle
                    // Each key of the bundle is copied onto the Adjust event as a callback
                    // parameter with its string value.
                    bundle.keySet().forEach { key ->
                        addCallbackParameter(key, bundle.getString(key))
                    }
                    Adjust.trackEvent(this)
                }
            }
            playSong(currentSong, true, it)
        }
    }
}
