/*
 * Handles a tap on a private-radio song row. If the activity's loading flag is already set, it
 * opens PlayingActivity and plays only the tapped song. Otherwise it sets the flag and passes the
 * whole list and the tapped song to playSongs. In both cases a "private_play_click" event with the
 * current source is logged afterwards.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.power.getSource
import com.music.player.power.playSongs
import app.callbacks.BaseRecyclerAdapter

class PrivateRadioItemClick(private val activity: PrivateRadioActivity) :
    (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {

    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, position: Int) {
        val item = adapterItem.selected() as SongEntity
        activity.apply {
            // The else branch sets loading, so later taps take this direct path unless something
            // clears the flag.
            if (loading) {
                startActivity(
                    Intent(
                        activity,
                        PlayingActivity::class.java
                    ).putExtras(
                        bundleOf()
                    )
                )
                player.value.play(item)
            } else {
                loading = true
                playSongs(
                    activity,
                    adapterItem.adapter.list().map { it as SongEntity },
                    adapterItem.selected() as SongEntity
                )
            }
        }
        FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(
            bundleOf("source" to getSource()), "private_play_click"
        )
    }
}
