/*
 * Configures the MV list adapter for PlayListMvsFragment. It registers a video layout factory for
 * SongEntity, applies VideoItemBinder, and routes row taps to PlaylistMvClick and ivMore taps to
 * PlaylistMvMoreClick.
 */
package com.music.player.ui.frag

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R
import app.ui.handlers.VideoItemLayoutFactory
import app.ui.handlers.VideoItemLayoutFactoryAlt
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class PlaylistSongsSetup(
    private val fragment: PlayListMvsFragment
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, it: RecyclerView) {
        // Register layout provider based on interface vs class
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            // SongEntity is fixed, so every call fills only one of q or p for its KType.
            setup.q[typeOf<SongEntity>()] = VideoItemLayoutFactory()
        } else {
            setup.p[typeOf<SongEntity>()] = VideoItemLayoutFactoryAlt()
        }
        // binder hiding the more button
        setup.j(VideoItemBinder)
        // click listeners
        setup.k(R.id.item, PlaylistMvClick(fragment))
        // Both handlers keep the fragment and read isLike, its dialogs and activity when tapped,
        // not at setup.
        setup.k(R.id.ivMore, PlaylistMvMoreClick(fragment))
    }
}
