/*
 * Handles a tap in the recommended-tracks list. It passes adapterItem.b, every item of that list
 * and the tapped song to playSongs, which is imported here under the name removeRecommended. It
 * then sends a "downplay_recom_play" bundle with the current source to Firebase Analytics. Unlike
 * the download handlers, it does not check the fragment's activity callback.
 */
package com.music.player.ui.frag

import analytics.BundleBuilder
import androidx.activity.ContextHolder
import com.drake.brv.BindingAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.power.currentSource
import com.music.player.power.playSongs as removeRecommended
import com.music.player.databinding.FragmentPlayListTracksBinding

class DownplayRecommendClickHandler(private val fragment: PlayListTracksFragment)
    : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(adapterItem: BindingAdapter.BindingViewHolder, position: Int) {
        val item = adapterItem.getModel<SongEntity>()
        // The list is rebuilt on every tap, and each element is cast to SongEntity. Any other item
        // type throws ClassCastException, as does a fragment.bd that is not a
        // FragmentPlayListTracksBinding.
        val recommendList = s8.b_2.z((fragment.bd as FragmentPlayListTracksBinding).rvRecommendTracks).map { it as SongEntity }

        removeRecommended(adapterItem.b, recommendList, item)

        FirebaseAnalytics.getInstance(ContextHolder.appContext()).a(BundleBuilder().apply {
            put("source", currentSource())
        }.bundle, "downplay_recom_play")
    }
}
