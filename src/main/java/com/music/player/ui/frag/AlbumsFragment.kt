/*
 * Shows search results grouped by album in a two-column grid whose adapter comes from AlbumsSetup.
 * It calls bindStateLayout before observing the grouped LiveData, so loading and error states are
 * wired first. Paging through AlbumsLoadMoreHandler is enabled only when requiresPermission is
 * set.
 */
package com.music.player.ui.frag

import androidx.databinding.ViewDataBinding
import app.ads.AdBaseActivity
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.music.player.databinding.FragmentTracksBinding
import com.music.player.ui.act.SearchActivity
import app.ui.handlers.AlbumsLoadMoreHandler
import app.ui.handlers.AlbumsSetup
import app.ui.handlers.TracksStateObserver
import kotlin.jvm.internal.Ref
import app.ads2.LocalFileSearchManager
import app.ads2.ScrollStateListener

class AlbumsFragment @JvmOverloads constructor(host: AdBaseActivity? = null) : AbsSearchFragment<ViewDataBinding>(host) {

    override fun bindContent(binding: ViewDataBinding) {
        with(binding as FragmentTracksBinding) {
            rvSearchLayout.addOnScrollListener(ScrollStateListener())
            bindStateLayout(state)
            rvSearchLayout.grid(2)
            val adapter = rvSearchLayout.setup(AlbumsSetup(this@AlbumsFragment))
            // This choice must match the one in bindStateLayout, so that loading state and data
            // come from the same source.
            val songsLiveData = if (useGlobalResults) {
                LocalFileSearchManager.songsByAlbum
            } else {
                SearchActivity.albumGroups
            }

            // A bound reference to TracksStateObserver.invoke serves as the observer and feeds
            // each new grouping to the adapter.
            songsLiveData.observe(viewLifecycleOwner, TracksStateObserver(adapter, this)::invoke)

            if (requiresPermission) {
                // The handler gets a mutable page counter that starts at 2, the same value set as
                // the index of the binding's page view.
                val page = Ref.IntRef()
                page.element = 2
                this.page.index = 2
                this.page.onLoadMore(AlbumsLoadMoreHandler(this@AlbumsFragment, page, adapter))
            }
        }
    }
}
