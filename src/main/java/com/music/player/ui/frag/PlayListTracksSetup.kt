/*
 * Configures the playlist tracks adapter. It registers a layout provider for SongEntity and wires
 * three click handlers to the row's item view, download button and more button, each built around
 * the same PlayListTracksFragment.
 */
package com.music.player.ui.frag

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import app.ui.handlers.HitTrackLayoutProvider2
import app.ui.handlers.ItemLayoutCreator
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.tunecho.music.R.id as ViewIds
import java.lang.reflect.Modifier

class PlayListTracksSetup(private val fragment: PlayListTracksFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        it: BindingAdapter,
        rv: RecyclerView,
    ) {
        // SongEntity's class modifiers choose the pool. An interface type gets
        // HitTrackLayoutProvider2 in interfacePool, and a concrete class gets ItemLayoutCreator in
        // typePool.
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) it.interfacePool[SongEntity::class] =
            HitTrackLayoutProvider2() else it.typePool[SongEntity::class] =
            ItemLayoutCreator()
        it.onClick(
            MbridgeViewIds.item,
            DownplayRecommendClickHandler(fragment)
        )

        it.onClick(ViewIds.downloadButton,
            DownloadTrackClickHandler(fragment
            )
        )
        it.onClick(ViewIds.ivMore, ItemRemoveClickHandler(fragment))
    }
}
