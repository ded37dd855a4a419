/*
 * Shows search results grouped by artist in a vertical list whose adapter comes from
 * ArtistsListSetup. The state layout is bound first, then the artist grouping from the global
 * scanner or from SearchActivity is observed. Load-more paging through ArtistLoadMoreHandler is
 * added only when requiresPermission is true.
 */
package com.music.player.ui.frag

import androidx.databinding.ViewDataBinding
import app.ads.AdBaseActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.music.player.databinding.FragmentTracksBinding
import com.music.player.ui.act.SearchActivity
import app.ui.handlers.ArtistLoadMoreHandler
import app.ui.handlers.ArtistsListSetup
import app.ui.handlers.TracksStateUpdater2
import kotlin.jvm.internal.Ref
import app.ads2.LocalFileSearchManager
import app.ads2.ScrollStateListener

class ArtistsFragment @JvmOverloads constructor(host: AdBaseActivity? = null) : AbsSearchFragment<ViewDataBinding>(host) {

    override fun bindContent(binding: ViewDataBinding) {
        with(binding as FragmentTracksBinding) {
            rvSearchLayout.addOnScrollListener(ScrollStateListener())
            bindStateLayout(state)
            rvSearchLayout.linear()
            val adapter = rvSearchLayout.setup(ArtistsListSetup(this@ArtistsFragment))
            // The same useGlobalResults flag also selects the loading LiveData in bindStateLayout,
            // so state and data stay paired.
            val artistsLiveData = if (useGlobalResults) {
                LocalFileSearchManager.songsByArtist
            } else {
                SearchActivity.artistGroups
            }

            // TracksStateUpdater2 is passed directly as the observer, unlike the albums tab, which
            // passes a method reference.
            artistsLiveData.observe(viewLifecycleOwner, TracksStateUpdater2(adapter, this))

            if (requiresPermission) {
                // The page counter starts at 2, in step with the page index, and the handler keeps
                // it across load-more calls.
                val page = Ref.IntRef()
                page.element = 2
                this.page.index = 2
                this.page.onLoadMore(ArtistLoadMoreHandler(this@ArtistsFragment, page, adapter))
            }
        }
    }
}
