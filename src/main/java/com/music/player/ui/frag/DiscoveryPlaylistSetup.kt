/*
 * Configures the discovery playlist adapter. It registers PlaylistLayoutSelector to choose each
 * CustomPlaylist's layout, then attaches the binder and the item click handler, which share this
 * adapter and fragment.
 */
package com.music.player.ui.frag

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.CustomPlaylist
import com.mbridge.msdk.R.id as MbridgeViewIds
import java.lang.reflect.Modifier

class DiscoveryPlaylistSetup(private val fragment: DiscoveryFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        adapter: BindingAdapter,
        rv: RecyclerView,
    ) {
        // The adapter keeps interface types and concrete types in separate pools. The modifier
        // check sends the selector to the matching pool, cast to the receiver-lambda form the
        // pools store.
        if (Modifier.isInterface(CustomPlaylist::class.java.modifiers)) adapter.interfacePool[CustomPlaylist::class] =
            PlaylistLayoutSelector as Any.(Int) -> Int
        else adapter.typePool[CustomPlaylist::class] =
            PlaylistLayoutSelector as Any.(Int) -> Int
        adapter.onBind(DiscoveryPlaylistBinder(adapter, fragment))
        adapter.onClick(MbridgeViewIds.item, DiscoveryPlaylistClick(adapter, fragment))
    }


}
