/*
 * Configures the search-results adapter for SearchAllActivity, whose list mixes four result types:
 * albums, artists, playlists and songs. Each type gets its own layout provider registered under
 * its KClass. SearchItemBinder fills the rows, and three view ids are wired to click handlers
 * built around the activity.
 */
package com.music.player.ui.act

import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.SearchItemBinderAlt
import app.ui.callbacks.SearchItemBinderSecond
import app.ui.callbacks.SearchItemLayoutBinderAlt
import app.ui.callbacks.SearchItemLayoutFactory2
import app.ui.callbacks.SearchItemLayoutProvider2
import app.ui.callbacks.SearchItemLayoutProvider3
import app.ui.callbacks.SearchItemLayoutSetup
import app.ui.callbacks.SearchLayoutFactory
import com.mbridge.msdk.R.id.item
import com.tunecho.music.R.id.downloadButton
import com.tunecho.music.R.id.ivMore
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import app.callbacks.BaseRecyclerAdapter

class SearchAllAdapterSetup(private val activity: SearchAllActivity) :
    (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BaseRecyclerAdapter, it: RecyclerView) {
        // For each model class the provider goes into interfacePool when the class is an interface
        // and into pending otherwise, so each of the four types ends up in exactly one map.
        if (AlbumItem::class.java.isInterface)
            setup.interfacePool[AlbumItem::class] = SearchItemLayoutProvider3()
        else
            setup.pending[AlbumItem::class] = SearchLayoutFactory()
        if (ArtistItem::class.java.isInterface)
            setup.interfacePool[ArtistItem::class] = SearchItemLayoutFactory2()
        else
            setup.pending[ArtistItem::class] = SearchItemLayoutSetup()
        if (PlaylistItem::class.java.isInterface)
            setup.interfacePool[PlaylistItem::class] = SearchItemLayoutProvider2()
        else
            setup.pending[PlaylistItem::class] = SearchItemLayoutBinderAlt()
        if (SongItem::class.java.isInterface)
            setup.interfacePool[SongItem::class] = SearchItemBinderSecond()
        else
            setup.pending[SongItem::class] = SearchItemBinderAlt()
        setup.bindItem(SearchItemBinder)
        // The downloadButton id goes to SearchAllPlayClickHandler. Row taps go to
        // SearchAllItemClick, which then dispatches on the result's type.
        setup.onClick(downloadButton, SearchAllPlayClickHandler(activity))
        setup.onClick(item, SearchAllItemClick(activity))
        setup.onClick(ivMore, SearchAllMoreClick(activity))
    }
}
