/*
 * Track results list. bindContent attaches a scroll listener and state layout, calls loadData,
 * then sets up a linear list through TracksListSetup. It observes either
 * LocalFileSearchManager.songs or SearchActivity.songResults, depending on useGlobalResults, and
 * passes updates to TracksStateUpdater. Load-more paging is wired only when requiresPermission is
 * true.
 */
package com.music.player.ui.frag

import app.ads.AdBaseActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.player.AudioPlayer
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.music.player.databinding.FragmentTracksBinding
import com.music.player.ui.act.SearchActivity
import app.ads2.LocalFileSearchManager
import app.ads2.ScrollStateListener
import app.ui.handlers.TracksListSetup
import app.ui.handlers.TracksLoadMore
import app.ui.handlers.TracksStateUpdater
import kotlin.jvm.internal.Ref

class TracksFragment(pa: AdBaseActivity? = null) : Hilt_TracksFragment<ViewDataBinding>(pa) {

    lateinit var trackAdapter: AudioPlayer

    override fun bindContent(dataBinding: ViewDataBinding) {
        val bindDataView = dataBinding as FragmentTracksBinding
        bindDataView.rvSearchLayout.addOnScrollListener(ScrollStateListener())
        bindStateLayout(bindDataView.state)
        loadData()

        bindDataView.rvSearchLayout.linear()
        // The result source is chosen once here, so changing useGlobalResults afterwards does not
        // switch the observed data.
        val adapter =
            bindDataView.rvSearchLayout.setup(TracksListSetup(bindDataView, this))
        (if (useGlobalResults) LocalFileSearchManager.songs else SearchActivity.songResults).observe(
            viewLifecycleOwner, Observer(TracksStateUpdater(adapter, bindDataView))
        )
        if (requiresPermission) {
            // The page index starts at 2, and the same IntRef object is handed to TracksLoadMore,
            // so that handler shares this counter instead of a copy.
            val nextPageIndex = Ref.IntRef().apply {
                element = 1 + 1
            }
            bindDataView.page.index = nextPageIndex.element
            bindDataView.page.onLoadMore(TracksLoadMore(this, nextPageIndex, adapter))
        }
    }
}
