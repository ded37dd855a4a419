/*
 * Handles a tap on a private-radio row's download button. It logs a "private_download_click"
 * analytics event tagged with the current source, may mirror that event to Adjust, and then starts
 * downloading the tapped song. All of this runs inside the activity's scope, so getSource and
 * download resolve against PrivateRadioActivity.
 */
package com.music.player.ui.act

import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.power.download
import com.music.player.power.getSource
import app.callbacks.BaseRecyclerAdapter

class PrivateRadioDownloadClick(private val activity: PrivateRadioActivity) :
    (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {

    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, position: Int) {
        activity.apply {
            FirebaseAnalytics.getInstance(ContextHolder.appContext())
                .a(
                    bundleOf("source" to getSource()),
                    "private_download_click"
                )
            // Adjust tracking only runs when an event token is set; it is empty here
            if ("".isNotEmpty()) {
                // Each bundle entry becomes an Adjust callback parameter, and its value is read
                // back with getString.
                AdjustEvent("").apply {
                    val params = bundleOf("source" to getSource())
                    for (key in params.keySet()) {
                        addCallbackParameter(
                            key,
                            params.getString(key)
                        )
                    }
                }.also {
                    Adjust.trackEvent(it)
                }
            }
            // The selected adapter item must be a SongEntity, or the cast throws before the
            // download starts.
            download(adapterItem.selected() as SongEntity, true, activity)
        }
    }
}
