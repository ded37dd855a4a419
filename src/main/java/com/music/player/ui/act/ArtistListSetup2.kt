/*
 * Configures the select-artist list adapter: it registers the artist card layout, binds rows
 * through SelectArtistBinder, reports check changes to SelectArtistCheckChange, and handles fast
 * clicks on each item's root view. A click either refuses a new selection once the cap is reached
 * or logs the choice to analytics and toggles the item's check state.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.logEvent
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.sourceName
import com.tunecho.music.R

internal class ArtistListSetup2(private val activity: SelectArtistActivity) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        p1.addType<ArtistEntity>(R.layout.item_card_artist)
        p1.onBind(SelectArtistBinder(p1))

        p1.onChecked(SelectArtistCheckChange(p1, activity))
        p1.onFastClick(R.id.item) {
            val model = getModel<ArtistEntity>()
            val isChecked = model.check
            // An item that is already checked can always be unchecked, even at the cap: with five
            // checked, tapping a sixth only shows the toast, while tapping one of the five clears
            // it.
            val checkedCount = p1.checkedCount
            // At most five artists may be selected
            if (checkedCount >= 5 && !isChecked) {
                ToastUtils.showShort(context.getString(R.string.already_selected_5_artists))
            } else {
                val analytics = FirebaseAnalytics.getInstance(context)
                analytics.logEvent("artist_select_click") {
                    param("categories", model.title)
                    param("source", sourceName())
                }
                // The Adjust event is built only when this token is non-empty, and its callback
                // parameters are copied key by key from a bundle holding the same two params as
                // the Firebase event.
                val adjustToken = ""
                if (adjustToken.isNotEmpty()) {
                    val event = AdjustEvent(adjustToken)
                    val params = ParametersBuilder().apply {
                        param("categories", model.title)
                        param("source", sourceName())
                    }.bundle
                    for (key in params.keySet()) {
                        event.addCallbackParameter(key, params.getString(key))
                    }
                    Adjust.trackEvent(event)
                }
                // The toggle happens only after logging, so the count read above never includes
                // this tap.
                p1.setChecked(adapterPosition, !isChecked)
            }
        }
    }
}
