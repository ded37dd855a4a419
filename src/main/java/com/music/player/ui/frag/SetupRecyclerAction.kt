/*
 * Configures the BindingAdapter of the playlist-tracks list. It registers how SongEntity rows are
 * created, assigns a SongTrackBinder to m, and attaches tap handlers for the whole row, its
 * download button and its more button.
 */
package com.music.player.ui.frag

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R
import app.ui.handlers.HitTrackItemFactoryFallback
import app.ui.handlers.HitTrackLayoutFunction
import kotlin.reflect.typeOf

class SetupRecyclerAction(
    private val fragment: PlayListTracksFragment,
) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        with(bindingAdapter) {
            // Whether SongEntity is an interface is fixed at compile time, so only one branch ever
            // runs. Interfaces register in interfacePool and classes in typePool, keyed by the
            // same type.
            if (SongEntity::class.java.isInterface) {
                interfacePool[typeOf<SongEntity>()] = HitTrackItemFactoryFallback()
            } else {
                typePool[typeOf<SongEntity>()] = HitTrackLayoutFunction()
            }

            m = SongTrackBinder(fragment)

            // Bind click events
            onClick(com.mbridge.msdk.R.id.item, PlaylistTrackClick(fragment))
            onClick(R.id.downloadButton, DownloadButtonClickHandler(fragment))
            onClick(R.id.ivMore, MoreButtonClickHandler(fragment))
        }
    }
}
