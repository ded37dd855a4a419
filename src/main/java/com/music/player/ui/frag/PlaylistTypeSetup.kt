/*
 * Configures the playlist-type tab adapter. It calls setup.o() first, registers a layout factory
 * for PlaylistType, installs PlaylistTypeBinder as m and PlaylistTypeSelectChanged as n, then adds
 * a PlaylistTypeClick on R.id.item. All three callbacks receive this same setup object as their
 * adapter.
 */
package com.music.player.ui.frag

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.PlaylistType
import com.tunecho.music.R
import app.ui.handlers.PlaylistTypeLayoutFactory
import app.ui.handlers.PlaylistTypeLayoutFactoryAlt
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class PlaylistTypeSetup(
    private val fragment: PlayListFragment
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, it: RecyclerView) {
        setup.o()

        // PlaylistType is fixed, so every call takes the same branch and fills only one of q or p
        // for its KType.
        if (Modifier.isInterface(PlaylistType::class.java.modifiers)) {
            setup.q[typeOf<PlaylistType>()] = PlaylistTypeLayoutFactory()
        } else {
            setup.p[typeOf<PlaylistType>()] = PlaylistTypeLayoutFactoryAlt()
        }

        // bind callback (first & last margin logic)
        setup.m = PlaylistTypeBinder(
            adapter = setup,
            fragment = fragment
        )

        // selection change callback
        setup.n = PlaylistTypeSelectChanged(
            adapter = setup,
            fragment = fragment
        )

        // item click callback
        setup.k(
            R.id.item,
            PlaylistTypeClick(
                adapter = setup
            )
        )
    }
}
